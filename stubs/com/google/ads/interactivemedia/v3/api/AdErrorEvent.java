/* Stand-in for the IMA SDK's AdErrorEvent (not served to run here): hands over the AdError of a failed load. */
package com.google.ads.interactivemedia.v3.api;

public final class AdErrorEvent {
    private final AdError error;

    AdErrorEvent(AdError error) {
        this.error = error;
    }

    public AdError getError() {
        return error;
    }

    public interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }
}
