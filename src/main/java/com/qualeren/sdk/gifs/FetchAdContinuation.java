/*
 * Resume state for MochaGifsSdk.getAd_gIAlu_s. On resume it calls that method again, passing null
 * as the first argument and itself as the continuation.
 */
package com.qualeren.sdk.gifs;

import jj.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchAdContinuation extends continuations.ContinuationImpl {
    public Object result;
    public int label;
    public final MochaGifsSdk sdk;

    public FetchAdContinuation(MochaGifsSdk mochaGifsSdk, Continuation continuation) {
        super(continuation);
        this.sdk = mochaGifsSdk;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object ad = this.sdk.getAd_gIAlu_s(null, this);
        // The suspension marker is handed back unchanged. Any other value is wrapped in a new
        // Result before it goes back to the caller.
        if (ad == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return ad;
        }
        return new Result(ad);
    }
}
