/*
 * Loads a custom-format ad from Google's ad SDK for a search term and exposes the outcome as a
 * Kotlin suspending call. featured wraps the caller's continuation once and hands that same
 * wrapper to both the ad listener and the custom-format loaded listener, then starts the load. The
 * request carries the term as custom targeting and an is_tenor flag in the AdMob network extras.
 */
package com.qualeren.sdk.gifs.internal;

import android.content.Context;

import bundle.Bundles;

import checks.Intrinsics;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import kotlin.Pair;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TenorAdLoader {
    public final Context context;

    public TenorAdLoader(Context context) {
        Intrinsics.checkNotNull(context, "context");
        this.context = context;
    }

    /**
     * Called from Kotlin as a suspend function, so it returns either the ad result directly or the
     * coroutine suspended marker.
     */
    public final Object featured(String str, Continuation continuation) {
        // intercepted makes the resume run through the caller's dispatcher; SafeContinuation
        // accepts only one resume, so a second resume from the other listener throws
        // IllegalStateException.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        // The load is started before getOrThrow, so a listener that fires during loadAd itself
        // lets the method return the result without suspending.
        new AdLoader.Builder(this.context, "YOUR_AD_UNIT_ID")
                .withAdListener(new TenorAdListener(safeContinuation))
                .forCustomFormatAd("YOUR_CUSTOM_FORMAT_ID", new CustomFormatAdLoadedListener(safeContinuation),
                        NoOpCustomClickListener.INSTANCE)
                .build()
                .loadAd(new AdManagerAdRequest.Builder().addCustomTargeting("TenorSearchTerms", str)
                        .addNetworkExtrasBundle(AdMobAdapter.class,
                                Bundles.bundleOf(new Pair("is_tenor", Boolean.TRUE)))
                        .build());
        // getOrThrow returns the value directly if a listener already resumed, otherwise the
        // suspended marker.
        return safeContinuation.getOrThrow();
    }
}
