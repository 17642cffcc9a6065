/* Stand-in for the IMA SDK's AdsLoader (not served to run here): a request with a response loads an AdsManager made from it, one without fails; results go to the listeners on the main thread. */
package com.google.ads.interactivemedia.v3.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class AdsLoader {
    /** Test hook: while set, every request fails with this error, as when the network is down. Only tests set it. */
    public static volatile AdError testError;

    private final AdDisplayContainer container;
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    private final List<AdsLoadedListener> loadedListeners = new ArrayList<>();

    AdsLoader(AdDisplayContainer container) {
        this.container = container;
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    public void requestAds(AdsRequest request) {
        String response = request.adsResponse;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError error = testError;
            if (error == null && (response == null || response.isEmpty())) {
                error = new AdError("No ads response in the request");
            }
            if (error != null) {
                AdErrorEvent event = new AdErrorEvent(error);
                for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
                    listener.onAdError(event);
                }
                return;
            }
            AdsManagerLoadedEvent event = new AdsManagerLoadedEvent(new AdsManager(response, container));
            for (AdsLoadedListener listener : new ArrayList<>(loadedListeners)) {
                listener.onAdsManagerLoaded(event);
            }
        });
    }

    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }
}
