/*
 * Coroutine task that calls onPause on each lifecycle listener registered with the IME. invoke
 * builds a fresh instance through create, bound to the same IME and the given continuation, and
 * runs its body at once. The body never suspends and returns Unit. Unlike the resume and stop
 * tasks, it does not pause the IME's base listener; it only checks it.
 */
package app.core.model;

import com.qualeren.keyboard.framework.MochaIME;

import java.util.Set;

public final class LifecyclePauseNotifier extends tasks.SuspendTask implements callbacks.Callback2 {
    public final MochaIME ime;

    public LifecyclePauseNotifier(MochaIME ime, continuations.TaskContinuation continuation) {
        super(2, continuation);
        this.ime = ime;
    }

    @Override
    public final continuations.TaskContinuation create(Object obj, continuations.TaskContinuation continuation) {
        return new LifecyclePauseNotifier(this.ime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and create ignores it; only the continuation carries
        // over.
        LifecyclePauseNotifier lifecyclePauseNotifier = (LifecyclePauseNotifier) create((kotlinx.coroutines.CoroutineScope) obj, (continuations.TaskContinuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lifecyclePauseNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(obj);
        MochaIME mochaIME = this.ime;
        // getClass() is called only to throw NullPointerException if the base listener is null,
        // before any listener gets onPause.
        mochaIME.baseLifecycleListener.getClass();
        for (LifecycleListener onPause : (Set<LifecycleListener>) collections.CollectionSorts.toSet((Iterable) mochaIME.lifecycleEventListeners)) {
            onPause.onPause();
        }
        return kotlin.Unit.INSTANCE;
    }
}
