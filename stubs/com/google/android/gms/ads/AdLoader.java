/* Stand-in for Google Mobile Ads' AdLoader (the ads SDK needs Play services and Google's ad servers, not had here): a load makes its ads from the request's own values (ad unit id, custom targeting) and reports on the main thread through the SDK's callbacks. A custom-format ad also carries the assets of a sponsored GIF ("id", and "media_formats" with a "gif" creative served by the local stand-in server). */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdLoader {
    /** Test hook: while set, every load fails with this error, as when the network is down. Only tests set it. */
    public static volatile LoadAdError testLoadError;
    private static int served;

    private final String adUnitId;
    private final AdListener adListener;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final String customFormatId;
    private final NativeCustomFormatAd.OnCustomFormatAdLoadedListener customFormatListener;
    private final NativeCustomFormatAd.OnCustomClickListener customClickListener;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.adListener = builder.adListener;
        this.nativeAdListener = builder.nativeAdListener;
        this.customFormatId = builder.customFormatId;
        this.customFormatListener = builder.customFormatListener;
        this.customClickListener = builder.customClickListener;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int count) {
        new Handler(Looper.getMainLooper()).post(() -> deliver(request, count));
    }

    private void deliver(AdRequest request, int count) {
        LoadAdError error = testLoadError;
        if (error != null) {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
            return;
        }
        for (int i = 0; i < count; i++) {
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new NativeAd(adUnitId, null));
            } else if (customFormatListener != null) {
                customFormatListener.onCustomFormatAdLoaded(new NativeCustomFormatAd(customFormatId,
                        sponsoredGif(request), customClickListener, adListener));
            }
        }
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    /** The request's custom targeting, with the id and media formats of a 320x180 GIF creative named after the ad. */
    private static Map<String, String> sponsoredGif(AdRequest request) {
        Map<String, String> texts = new LinkedHashMap<>(request.customTargeting);
        String id = "ad-" + (++served);
        texts.put("id", id);
        texts.put("media_formats", "{\"media_formats\": {\"gif\": {\"url\": \"https://tenor.googleapis.com/media/" + id
                + ".gif\", \"dims\": [320, 180]}}}");
        return texts;
    }

    public static final class Builder {
        final String adUnitId;
        AdListener adListener;
        NativeAd.OnNativeAdLoadedListener nativeAdListener;
        String customFormatId;
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener customFormatListener;
        NativeCustomFormatAd.OnCustomClickListener customClickListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder forCustomFormatAd(String customFormatId,
                                         NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener,
                                         NativeCustomFormatAd.OnCustomClickListener clickListener) {
            this.customFormatId = customFormatId;
            this.customFormatListener = loadedListener;
            this.customClickListener = clickListener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
