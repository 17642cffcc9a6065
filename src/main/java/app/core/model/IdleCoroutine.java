/*
 * A two-argument suspend task that does no work and always yields the shared empty list.
 * KeyboardDefaults keeps one instance, built with a null continuation, as emptyCoroutine.
 */
package app.core.model;

public final class IdleCoroutine extends tasks.SuspendTask implements callbacks.Callback2 {
    public IdleCoroutine(continuations.TaskContinuation continuation) {
        // The arity of 2 matches the two arguments that invoke takes.
        super(2, continuation);
    }

    @Override
    public final continuations.TaskContinuation create(Object obj, continuations.TaskContinuation continuation) {
        return new IdleCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored. A fresh instance runs for the given continuation, its
        // result is discarded, and EmptyList is returned.
        new IdleCoroutine((continuations.TaskContinuation) obj2).invokeSuspend(kotlin.Unit.INSTANCE);
        return collections.EmptyList.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.F0(obj);
        return collections.EmptyList.INSTANCE;
    }
}
