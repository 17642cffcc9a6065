/*
 * Resume state for MochaGifsSdk.getGifsForCategory, with a pack slot beside result and label. On
 * resume it calls that method with null and itself.
 */
package com.qualeren.sdk.gifs;

import com.qualeren.sdk.Pack;

import kotlin.coroutines.Continuation;

public final class GifsForCategoryContinuation extends continuations.ContinuationImpl {
    public Pack pack;
    public Object result;
    public int label;
    public final MochaGifsSdk sdk;

    public GifsForCategoryContinuation(MochaGifsSdk mochaGifsSdk, Continuation continuation) {
        super(continuation);
        this.sdk = mochaGifsSdk;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; the other bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.sdk.getGifsForCategory(null, this);
    }
}
