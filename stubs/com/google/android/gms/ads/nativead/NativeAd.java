/* Stand-in for Google Mobile Ads' NativeAd (not served here): a loaded native ad holding the headline and advertiser its loader gave it. */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String headline;
    private final String advertiser;

    public NativeAd(String headline, String advertiser) {
        this.headline = headline;
        this.advertiser = advertiser;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getHeadline() {
        return headline;
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
