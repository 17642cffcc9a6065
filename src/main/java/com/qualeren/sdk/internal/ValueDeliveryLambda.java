/*
 * Two-argument suspend lambda that, when run, passes a stored value to a stored Function1 and
 * returns Unit.
 */
package com.qualeren.sdk.internal;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import functions.Function2;

import suspension.CoroutineState;

public final class ValueDeliveryLambda extends continuations.SuspendLambda implements Function2 {
    public final Function1 block;
    public final Object value;

    /**
     * The argument order is value, continuation, block, which differs from the field order.
     */
    public ValueDeliveryLambda(Object obj, Continuation continuation, Function1 function) {
        super(2, continuation);
        this.block = function;
        this.value = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValueDeliveryLambda(this.value, continuation, this.block);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException. The scope itself is ignored by create.
        ValueDeliveryLambda lambda = (ValueDeliveryLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, so invoke always yields Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(obj);
        this.block.invoke(this.value);
        return Unit.INSTANCE;
    }
}
