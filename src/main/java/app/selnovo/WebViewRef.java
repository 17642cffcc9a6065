/*
 * Holds a WebView weakly, so this reference alone does not keep it reachable.
 */
package app.selnovo;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewRef extends WeakReference {
    public WebViewRef(final WebView webView) {
        super(webView);
    }
}
