/*
 * Holds the SDK, the resumed value and a label for MochaGifsSdk.getContentPreviewGifs, and calls
 * that method again with itself when resumed.
 */
package com.qualeren.sdk.gifs;

import kotlin.coroutines.Continuation;

public final class ContentPreviewGifsContinuation extends continuations.ContinuationImpl {
    public Object result;
    public int label;
    public final MochaGifsSdk sdk;

    public ContentPreviewGifsContinuation(MochaGifsSdk mochaGifsSdk, Continuation continuation) {
        super(continuation);
        this.sdk = mochaGifsSdk;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so label turns negative while its lower bits stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.sdk.getContentPreviewGifs(this);
    }
}
