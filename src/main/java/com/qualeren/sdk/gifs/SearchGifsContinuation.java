/*
 * Resume state for MochaGifsSdk.searchGifs, with a query slot beside result and label. On resume
 * it calls searchGifs with a null first argument and itself.
 */
package com.qualeren.sdk.gifs;

import kotlin.coroutines.Continuation;

public final class SearchGifsContinuation extends continuations.ContinuationImpl {
    public Object result;
    public String query;
    public int label;
    public final MochaGifsSdk sdk;

    public SearchGifsContinuation(MochaGifsSdk mochaGifsSdk, Continuation continuation) {
        super(continuation);
        this.sdk = mochaGifsSdk;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.sdk.searchGifs(null, this);
    }
}
