/* Stand-in for the IMA SDK's AdMediaInfo (not served to run here): the URL of an ad's media. */
package com.google.ads.interactivemedia.v3.api.player;

public final class AdMediaInfo {
    private final String url;

    public AdMediaInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
