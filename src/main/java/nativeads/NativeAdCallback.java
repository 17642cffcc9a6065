package nativeads;

import app.ads2.LoadState;
import app.ads2.NativeAdLoader;

import callbacks.OnFailedCallback;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The native ad loader's listener for one load: each ad that arrives joins the load's list, the list is published as
 * the loader's current ads and the state becomes LOADED, with the load time kept for the refresh interval.
 */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final wj.u loadRequest;
    public final List ads;
    public final NativeAdLoader loader;
    public final OnFailedCallback onFailed;

    public NativeAdCallback(wj.u loadRequest, List ads, NativeAdLoader loader, OnFailedCallback onFailed) {
        this.loadRequest = loadRequest;
        this.ads = ads;
        this.loader = loader;
        this.onFailed = onFailed;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        this.ads.add(ad);
        this.loader.lastError.j(new ArrayList(this.ads));
        this.loader.lastLoadTime = System.currentTimeMillis();
        this.loader.loadState.j(LoadState.LOADED);
    }
}
