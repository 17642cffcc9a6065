/* Stand-in for the IMA SDK's AdsManager (not served to run here): holds the loaded VAST response and its container; init keeps the rendering settings. */
package com.google.ads.interactivemedia.v3.api;

public final class AdsManager {
    final String adsResponse;
    final AdDisplayContainer container;
    private AdsRenderingSettings settings;

    AdsManager(String adsResponse, AdDisplayContainer container) {
        this.adsResponse = adsResponse;
        this.container = container;
    }

    public void init(AdsRenderingSettings settings) {
        this.settings = settings;
    }
}
