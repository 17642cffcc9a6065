/*
 * A one-argument suspend lambda that does no work: invoke builds a fresh instance for the given
 * continuation, runs invokeSuspend at once and returns Unit. invokeSuspend only passes its
 * incoming result to d_2.F0 and returns Unit, so it never returns COROUTINE_SUSPENDED.
 */
package app.recompose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class NoOpSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public NoOpSuspendLambda(Continuation completion) {
        super(1, completion);
    }
    @Override public final Continuation create(Continuation completion) {
        return new NoOpSuspendLambda(completion);
    }
    @Override public final Object invoke(Object p1) {
        Continuation completion = (Continuation) p1;
        NoOpSuspendLambda s = new NoOpSuspendLambda(completion);
        Unit unit = Unit.INSTANCE;
        s.invokeSuspend(unit);
        return unit;
    }
    @Override public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(result);
        return Unit.INSTANCE;
    }
}
