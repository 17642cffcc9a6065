/*
 * Continuation state for the suspending UmpConsentManager.requestConsent call. It records the
 * resume value, marks its label and re-enters requestConsent with itself as the continuation.
 */
package com.qualeren.sdk.ump.internal;

import kotlin.coroutines.Continuation;

import jj.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConsentRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UmpConsentManager manager;

    public ConsentRequestContinuation(UmpConsentManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag re-entry into the suspended call.
        label |= 0x80000000;
        Object outcome = manager.requestConsent(null, this);
        // The suspension marker must pass through unwrapped so the caller suspends as well; any
        // other outcome is wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
