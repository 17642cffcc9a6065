/* Stand-in for Google Mobile Ads' NativeCustomFormatAd (not served here): its text assets are the request's custom targeting values; impressions and clicks go to the SDK's listeners. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

import java.util.Map;

public class NativeCustomFormatAd {
    private final String customFormatId;
    private final Map<String, String> texts;
    private final OnCustomClickListener clickListener;
    private final MediaContent mediaContent = new MediaContent() {
    };
    private AdListener adListener;

    public NativeCustomFormatAd(String customFormatId, Map<String, String> texts,
                                OnCustomClickListener clickListener, AdListener adListener) {
        this.customFormatId = customFormatId;
        this.texts = texts;
        this.clickListener = clickListener;
        this.adListener = adListener;
    }

    public CharSequence getText(String assetName) {
        return texts.get(assetName);
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void recordImpression() {
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    /** Reports the click; without a custom click listener the ad counts as opened. */
    public void performClick(String assetName) {
        if (adListener != null) {
            adListener.onAdClicked();
        }
        if (clickListener != null) {
            clickListener.onCustomClick(this, assetName);
        } else if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    /** A destroyed ad reports nothing more. */
    public void destroy() {
        adListener = null;
    }

    public interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    public interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
