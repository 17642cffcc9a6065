/*
 * Runs as a resumable coroutine body. invoke makes a new job from the completion and starts it,
 * and invokeSuspend uses label to tell a first run from a resume after FlowKt.first suspended.
 */
package com.qualeren.sdk.internal.framework.ml;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The ML start-up job that MochaSdk.start launches: waits for the first sync status the controller
 * observes, then initializes the ML SDK through MlSdkInitializer.
 */
public final class ModelPreloadJob extends pj.h_2 implements vj.b_2 {
    public final Context context;
    public final MlController controller;
    /**
     * label is 0 before the first step and 1 once FlowKt.first has been called; any other value
     * throws.
     */
    public int label;

    public ModelPreloadJob(Context context, MlController controller, nj.d_2 completion) {
        super(1, completion);
        this.context = context;
        this.controller = controller;
    }

    @Override
    public final nj.d_2 create(nj.d_2 completion) {
        // A new job starts with label 0, so every invoke runs the body from the beginning.
        return new ModelPreloadJob(context, controller, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // The launcher's completion is Kotlin's own Continuation; create(Continuation) adapts it.
        return ((ModelPreloadJob) (kotlin.coroutines.Continuation) create((kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call so that a resume after suspension enters case 1
                // rather than calling first again.
                label = 1;
                Object first = FlowKt.first(g7.h0_2.g(controller.syncStatus), new MlSdkInitializer(context, controller, null), this);
                if (first == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result carries the outcome of first, and a failure is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
