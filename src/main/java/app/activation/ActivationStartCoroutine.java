/*
 * Runs once per launch to wire the activation screen to its view model: it starts the view model's
 * one-time background job, restarts the activation timer, then stores the screen as the view
 * model's host. create builds a fresh instance bound to the same screen for each launch, and
 * invoke sends the arguments through create before running invokeSuspend at once. invokeSuspend
 * never returns the suspended marker, so the body completes in a single step. The screen's
 * viewModel must already be set, or an uninitialized-property exception is thrown.
 */
package app.activation;

import com.bumptech.glide.d_2;

import coroutines.ViewUtilsKt;

import scopes.AudioLog;

import core.TooltipUiState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import util.Intrinsics;

import callbacks.Callback2;

public final class ActivationStartCoroutine extends SuspendLambda implements Callback2 {
    public ActivationStartCoroutine(ActivationScreen activationScreen, Continuation continuation) {
        // The arity of 2 matches invoke, which receives the coroutine scope and the continuation.
        super(2, continuation);
        this.owner = activationScreen;
    }

    public final ActivationScreen owner;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivationStartCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivationStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(TooltipUiState.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.F0(obj);

        ActivationViewModel activationViewModel = owner.viewModel;

        if (activationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            // The started flag ensures ScheduleActivationCoroutine is launched at most once per
            // view model until onCleared resets the flag.
            if (!activationViewModel.started) {
                ViewUtilsKt.launch$default(AudioLog.viewModelScope(activationViewModel), null, new ScheduleActivationCoroutine(activationViewModel, null), 3);
                activationViewModel.started = true;
            }

            // This runs on every launch, even when the job was already started, so each run
            // restarts the delay timer unless the view model is cancelled.
            activationViewModel.scheduleActivation();

            activationViewModel = owner.viewModel;
            if (activationViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else {
                // The host is assigned only after scheduling; scheduleActivation itself does not
                // read it.
                activationViewModel.host = owner;
                return TooltipUiState.a;
            }
        }
    }
}
