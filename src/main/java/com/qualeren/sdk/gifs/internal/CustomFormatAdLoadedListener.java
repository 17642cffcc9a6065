/*
 * Resumes a waiting coroutine with the custom-format ad once it loads. TenorAdLoader gives this
 * listener the same continuation as TenorAdListener, which resumes it on failure instead.
 */
package com.qualeren.sdk.gifs.internal;

import checks.Intrinsics;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import core.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class CustomFormatAdLoadedListener implements NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
    public final Continuation continuation;

    public CustomFormatAdLoadedListener(SafeContinuation safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final void onCustomFormatAdLoaded(NativeCustomFormatAd nativeCustomFormatAd) {
        Intrinsics.checkNotNull(nativeCustomFormatAd, "ad");
        int companion = Result.companion;
        // The ad itself becomes the resumed value, so the waiting call receives it directly.
        this.continuation.resumeWith(nativeCustomFormatAd);
    }
}
