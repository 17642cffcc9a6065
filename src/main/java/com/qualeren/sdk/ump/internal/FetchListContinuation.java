/*
 * Continuation state for the suspending UmpConsentManager.fetchList call. On resume it saves the
 * value, sets the label's top bit and calls fetchList again with nulls for the first two arguments
 * and itself as the continuation.
 */
package com.qualeren.sdk.ump.internal;

import java.util.List;

import kotlin.coroutines.Continuation;

import jj.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchListContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public int label;
    public final UmpConsentManager manager;

    public FetchListContinuation(UmpConsentManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag re-entry into the suspended call.
        label |= 0x80000000;
        Object outcome = manager.fetchList(null, null, this);
        // The suspension marker is returned as is; a completed value is wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
