/*
 * Ad listener that acts only on load failure, resuming the shared continuation with a
 * TenorAdException that wraps the error. Successful loads go to CustomFormatAdLoadedListener.
 */
package com.qualeren.sdk.gifs.internal;

import checks.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class TenorAdListener extends AdListener {
    public final Continuation continuation;

    public TenorAdListener(SafeContinuation safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNull(loadAdError, "p0");
        // The exception passes through com.bumptech.glide.d_2.A before it reaches resumeWith.
        this.continuation.resumeWith(com.bumptech.glide.d_2.A(new TenorAdException(loadAdError)));
    }
}
