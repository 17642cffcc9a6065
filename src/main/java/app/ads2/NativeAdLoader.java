/*
 * Requests native ads from Google Mobile Ads and uses the state in loadState to prevent
 * overlapping or too-frequent loads. loadAd reads that state and decides whether a new request may
 * start. It then marks the state LOADING and builds a callback, an ad listener and a failure
 * handler. All three share one request object, one error list and a reference to this loader. Once
 * the request is sent, an "admob_request" event goes to analytics, and taps on shown ads reach the
 * same helper through onAdClicked.
 */
package app.ads2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import admob.AdmobConfig;
import time.TimeProvider;

import analytics.AnalyticsEvent;

import app.ads.NativeAdHelper;
import app.keyboard.AnalyticsTracker;

import callbacks.OnFailedCallback;

import dk.f0_2;

import java.util.Objects;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kj.j_2;
import kj.r_2;

import nativeads.NativeAdCallback;

import pm.u0_2;

import core.NewsResult;

import wi.q_2;

import wj.u;

public final class NativeAdLoader {

    public final AdLoaderWrapper adLoaderWrapper;
    public final TimeProvider timeProvider;
    public final NativeAdHelper analytics;
    public final NewsResult admobConfig;
    /**
     * The listener sets and the ad list start empty; LinkedHashSet keeps insertion order and
     * ignores a listener added twice.
     */
    public final LinkedHashSet openedListeners;
    public final LinkedHashSet clickedListeners;
    public final ArrayList loadedAds;
    public final u0_2 loadState;
    public final u0_2 lastError;
    public long lastLoadTime;

    public NativeAdLoader(AdLoaderWrapper admobAdLoaderWrapper,
                          TimeProvider timeProvider,
                          NativeAdHelper analytics,
                          NewsResult admobConfig) {

        q_2.q(admobAdLoaderWrapper, "admobAdLoaderWrapper");
        q_2.q(timeProvider, "timeProvider");
        q_2.q(analytics, "analytics");
        q_2.q(admobConfig, "admobConfig");

        this.adLoaderWrapper = admobAdLoaderWrapper;
        this.timeProvider = timeProvider;
        this.analytics = analytics;
        this.admobConfig = admobConfig;
        this.openedListeners = new LinkedHashSet();
        this.clickedListeners = new LinkedHashSet();
        this.loadedAds = new ArrayList();

        // Every loader starts in INIT, which loadAd treats like FAILED: a request starts with no
        // timing check.
        this.loadState = f0_2.H(LoadState.INIT);
        r_2 errors = r_2.b;
        this.lastError = f0_2.H(errors);
    }

    /** A tap on the shown ad at index is reported to analytics. */
    public final void onAdClicked(int index, com.google.android.gms.ads.nativead.NativeAd ad) {
        this.analytics.trackClick(index, ad);
    }

    public final void loadAd() {
        Object loadState = this.loadState.getValue();

        ko.a_2 logger = ko.b_2.a;
        Objects.toString(loadState);
        Object[] args = new Object[0];
        logger.getClass();
        ko.a_2.a(args);

        // INIT and FAILED fall straight through, and LOADED must pass the interval check below.
        // LOADING or any other state returns, so a second call during a pending request sends
        // nothing.
        if (loadState != LoadState.INIT && loadState != LoadState.FAILED) {
            if (loadState != LoadState.LOADED) {
                return;
            }

            TimeProvider timeProvider = this.timeProvider;
            timeProvider.getClass();
            long delta = System.currentTimeMillis() - this.lastLoadTime;

            AdmobConfig config = (AdmobConfig) this.admobConfig.adConfig;
            if (config == null) {
                throw new IllegalStateException("ads config is null");
            }
            // A loaded ad is only replaced once the configured refresh interval has passed.
            if (delta <= lm.a_2.c(j_2.p0(config.refreshFrequencyMinutes, lm.c_2.MINUTES))) {
                return;
            }
        }

        // lastError is cleared only from INIT, so a retry from FAILED keeps the previous error
        // value at this point.
        if (loadState == LoadState.INIT) {
            r_2 empty = r_2.b;
            this.lastError.j(empty);
        }

        // The state is set before the request is built, so any loadAd call made while this request
        // is pending sees LOADING and returns.
        this.loadState.j(LoadState.LOADING);
        // errors and loadRequest are passed to the handler, callback and listener built next, so
        // all three work on the same objects for this request.
        ArrayList errors = new ArrayList();

        u loadRequest = new u();

        OnFailedCallback handler = new OnFailedCallback(3, loadRequest,
                errors, this);

        // The earlier null check runs only on the LOADED path, so this one is the check that
        // covers INIT and FAILED.
        AdmobConfig config = (AdmobConfig) this.admobConfig.adConfig;
        if (config == null) {
            throw new IllegalStateException("ads config is null");
        }

        NativeAdCallback callback = new NativeAdCallback(loadRequest, errors, this,
                handler);

        NativeAdListener listener = new NativeAdListener(loadRequest, handler, this);

        ContextAdLoaderWrapper wrapper = (ContextAdLoaderWrapper) this.adLoaderWrapper;
        wrapper.getClass();
        String adId = config.adId;
        q_2.q(adId, "adId");
        // The second argument to loadAds caps this request at 2 native ads.
        new AdLoader.Builder(wrapper.context, adId).forNativeAd(callback).withAdListener(listener)
                .withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(2).build()).build()
                .loadAds(new AdRequest.Builder().build(), 2);

        NativeAdHelper trackAdRequest = this.analytics;
        trackAdRequest.getClass();

        // One event is posted for each call that gets past the state checks, after the request has
        // been sent.
        AnalyticsEvent event = new AnalyticsEvent("admob_request", 4);

        ((AnalyticsTracker) trackAdRequest.analytics).postEvent(event, false);
    }
}
