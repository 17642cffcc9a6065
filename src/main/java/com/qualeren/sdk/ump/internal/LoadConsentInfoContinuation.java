/*
 * Coroutine body that calls getCanRequestAds on the shared UmpConsentManager and then
 * onFormDismissed, so the manager's flows take the current consent state. It runs to its end in
 * one pass, because invokeSuspend never returns COROUTINE_SUSPENDED. Each invoke makes a fresh
 * instance through create.
 */
package com.qualeren.sdk.ump.internal;

import kotlin.coroutines.Continuation;

import core.TooltipUiState;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadConsentInfoContinuation extends SuspendLambda implements Function2 {
    public final UmpConsentManager manager;

    public LoadConsentInfoContinuation(UmpConsentManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets its own instance bound to the new continuation, while the manager
        // reference stays shared.
        return new LoadConsentInfoContinuation(manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadConsentInfoContinuation lambda =
                (LoadConsentInfoContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        TooltipUiState unit = TooltipUiState.INSTANCE;
        lambda.invokeSuspend(unit);
        // The caller does not receive kotlin.Unit.INSTANCE, which invokeSuspend returns; invoke
        // hands back TooltipUiState.INSTANCE instead.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(result);
        StateFlow consentFlow = this.manager.getCanRequestAds();
        // The flows take the state of UMP's consent information (one per process), as after a form.
        this.manager.onFormDismissed();
        return kotlin.Unit.INSTANCE;
    }
}
