/*
 * Coroutine body whose only effect is calling release on the presenter's KeyboardHandler. invoke
 * creates a fresh instance with the given continuation and runs invokeSuspend at once. The body
 * never suspends, so release has happened by the time invoke returns Unit.
 */
package app.browser;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import vj.Function2;

public final class ResetInputCoroutine extends SuspendLambda implements Function2 {
    public final JsBridge presenter;

    public ResetInputCoroutine(JsBridge presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // create copies only the presenter; the completion comes from the caller.
        return new ResetInputCoroutine(presenter, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetInputCoroutine coroutine = (ResetInputCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(result);

        KeyboardHandler views = this.presenter.keyboardHandler;
        views.release();
        return Unit.INSTANCE;
    }
}
