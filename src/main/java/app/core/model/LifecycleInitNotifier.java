/*
 * Coroutine task that calls onInit on each lifecycle listener registered with the IME. invoke
 * builds a fresh instance through create, bound to the same IME and the given continuation, and
 * runs its body at once. The body never suspends and returns Unit. The IME's base listener is only
 * checked here and is not given onInit.
 */
package app.core.model;

import com.qualeren.keyboard.framework.MochaIME;

import java.util.Set;

public final class LifecycleInitNotifier extends tasks.SuspendTask implements callbacks.Callback2 {
    public final MochaIME ime;

    public LifecycleInitNotifier(MochaIME ime, continuations.TaskContinuation continuation) {
        super(2, continuation);
        this.ime = ime;
    }

    @Override
    public final continuations.TaskContinuation create(Object obj, continuations.TaskContinuation continuation) {
        return new LifecycleInitNotifier(this.ime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and create ignores it; only the continuation carries
        // over.
        LifecycleInitNotifier lifecycleInitNotifier = (LifecycleInitNotifier) create((kotlinx.coroutines.CoroutineScope) obj, (continuations.TaskContinuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lifecycleInitNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(obj);
        MochaIME mochaIME = this.ime;
        // getClass() is called only for its effect: it throws NullPointerException if the base
        // listener is null, before any listener is notified.
        mochaIME.baseLifecycleListener.getClass();
        for (LifecycleListener onInit : (Set<LifecycleListener>) collections.CollectionSorts.toSet((Iterable) mochaIME.lifecycleEventListeners)) {
            onInit.onInit();
        }
        return kotlin.Unit.INSTANCE;
    }
}
