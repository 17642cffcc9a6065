/*
 * One-argument suspend lambda that, when run, calls three methods on the held MochaEventsSdk in a
 * fixed order: cancel legacy work, track initial events, then start event tracking. It returns
 * Unit without suspending.
 */
package com.qualeren.sdk.internal;

import com.qualeren.sdk.events.MochaEventsSdk;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import suspension.CoroutineState;

public final class EventsStartupLambda extends continuations.SuspendLambda implements Function1<Object, Object> {
    public final MochaEventsSdk events;

    public EventsStartupLambda(MochaEventsSdk mochaEventsSdk, Continuation continuation) {
        super(1, continuation);
        this.events = mochaEventsSdk;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each run gets a fresh copy bound to the same SDK and the given continuation.
        return new EventsStartupLambda(this.events, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Continuation. invokeSuspend is then called with Unit as the
        // resumed value.
        return ((EventsStartupLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(obj);
        this.events.cancelLegacyWork$keyboard_sdk_release();
        this.events.trackInitialEvents$keyboard_sdk_release();
        this.events.startEventTracking$keyboard_sdk_release();
        return Unit.INSTANCE;
    }
}
