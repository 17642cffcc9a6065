/*
 * Coroutine body that calls onFormDismissed on the shared UmpConsentManager, so the manager's
 * flows take the consent state after the form, and then completes with TooltipUiState.INSTANCE.
 * Each invoke builds a fresh copy through create, so every run gets its own continuation state
 * while the manager is shared.
 */
package com.qualeren.sdk.ump.internal;

import kotlin.coroutines.Continuation;

import core.TooltipUiState;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.Intrinsics;

public final class ConsentFormContinuation extends SuspendLambda implements Function2 {
    public final UmpConsentManager manager;

    public ConsentFormContinuation(UmpConsentManager manager, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation that
        // invoke receives.
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConsentFormContinuation(manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast here; create ignores it, so the copy carries just the manager and
        // the caller's continuation.
        ConsentFormContinuation lambda =
                (ConsentFormContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        TooltipUiState unit = TooltipUiState.INSTANCE;
        // The value that invokeSuspend returns is dropped, and the caller always gets
        // TooltipUiState.INSTANCE.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(result);
        StateFlow formFlow = manager.getPrivacyOptionsRequired();
        // The flows take the consent information's state after the form.
        manager.onFormDismissed();
        return TooltipUiState.INSTANCE;
    }
}
