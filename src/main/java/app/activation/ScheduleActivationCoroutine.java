/*
 * A two-state coroutine body: label 0 starts the load and may suspend, and label 1 is where it
 * resumes with the result. Both paths then fall through to the code after the switch, which hands
 * the list to the host.
 */
package app.activation;

import app.keyboard.config.ActivationConfigLoader;
import app.keyboard.config.ConfigStore;

import com.bumptech.glide.d_2;

import coroutines.ViewUtilsKt;

import core.TooltipUiState;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import callbacks.Callback2;

/**
 * Coroutine body launched once per ActivationViewModel: loads the activation slides on the config
 * store's dispatcher (ActivationConfigLoader keeps them on the store) and hands them to the host.
 */
public final class ScheduleActivationCoroutine extends SuspendLambda implements Callback2 {
    public final ActivationViewModel viewModel;
    public int label;

    public ScheduleActivationCoroutine(ActivationViewModel activationViewModel, Continuation continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.viewModel = activationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScheduleActivationCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a fresh instance through create, so label starts at 0 on every launch.
        return ((ScheduleActivationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(TooltipUiState.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                d_2.F0(obj);
                ConfigStore store = viewModel.kbConfigRepository;
                // label is set before the call, so a resume after suspending enters case 1 with
                // the loaded slides as obj.
                label = 1;
                obj = ViewUtilsKt.withContext(this, store.dispatcher, new ActivationConfigLoader(store, null));
                // A suspended load returns here; the coroutine machinery later calls invokeSuspend
                // again with the result.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                d_2.F0(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ActivationHost host = viewModel.host;
        // With no host attached, the loaded list is dropped here.
        if (host != null) {
            host.showSlides((List) obj);
        }
        // Returns the same completion value that invoke passes in at the start.
        return TooltipUiState.a;
    }
}
