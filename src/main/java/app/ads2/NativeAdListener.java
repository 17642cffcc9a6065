/*
 * Relays AdMob AdListener events for one request started by NativeAdLoader.loadAd. Each loadAd
 * call creates a new listener that shares that request's loadRequest and failure handler with its
 * NativeAdCallback. Clicks and opens call c() on each listener registered in the loader's sets,
 * load failures go to the handler, and an open returns the loader to INIT.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Collection;
import java.util.Iterator;

import callbacks.OnFailedCallback;

import wi.q_2;

import wj.u;

public final class NativeAdListener extends AdListener {

    public final u loadRequest;
    public final vj.b_2 onFailed;
    public final NativeAdLoader loader;

    public NativeAdListener(u loadRequest, OnFailedCallback onFailed, NativeAdLoader loader) {
        this.loadRequest = loadRequest;
        this.onFailed = onFailed;
        this.loader = loader;
    }

    @Override
    public final void onAdClicked() {
        ko.a_2 logger = ko.b_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        ko.a_2.a(args);
        // Listeners are notified in the LinkedHashSet's insertion order.
        Iterator it = this.loader.clickedListeners.iterator();
        while (it.hasNext()) {
            ((vj.a_2) it.next()).c();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        q_2.q(adError, "adError");
        ko.a_2 logger = ko.b_2.a;
        adError.toString();
        Object[] args = new Object[0];
        logger.getClass();
        ko.a_2.i(args);
        // The failure is forwarded only while loadRequest.b is false; the same loadRequest object
        // is shared with this request's NativeAdCallback.
        if (!this.loadRequest.b) {
            adError.toString();
            ko.a_2.i();
            this.onFailed.invoke(adError);
        }
    }

    @Override
    public final void onAdOpened() {
        ko.a_2 logger = ko.b_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        ko.a_2.a(args);

        NativeAdLoader loader = this.loader;
        Iterator it = loader.openedListeners.iterator();
        while (it.hasNext()) {
            ((vj.a_2) it.next()).c();
        }

        ko.a_2 logger2 = ko.b_2.a;
        Object[] args2 = new Object[0];
        logger2.getClass();
        ko.a_2.a(args2);

        // Resetting to INIT lets the next loadAd start a new request at once, clearing lastError,
        // instead of waiting out the refresh interval that applies in LOADED.
        LoadState state = LoadState.INIT;
        loader.loadState.j(state);
        loader.loadedAds.addAll((Collection) loader.lastError.getValue());
    }
}
