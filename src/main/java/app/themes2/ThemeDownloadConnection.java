/*
 * Holds a required theme url for an InputStreamProvider, along with an HttpURLConnection field
 * that starts as null.
 */
package app.themes2;

import java.net.HttpURLConnection;

import util.Intrinsics;

public final class ThemeDownloadConnection implements InputStreamProvider {
    public HttpURLConnection connection;
    public final String themeUrl;

    public ThemeDownloadConnection(String themeUrl) {
        Intrinsics.checkNotNullParameter(themeUrl, "themeUrl");
        this.themeUrl = themeUrl;
    }
}
