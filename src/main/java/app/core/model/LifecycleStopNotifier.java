/*
 * Coroutine task that stops the IME's lifecycle listeners. invoke builds a fresh instance through
 * create, bound to the same IME and the given continuation, and runs its body at once. The body
 * never suspends and returns Unit. The base listener gets onStop before the registered listeners,
 * the same order the resume task uses.
 */
package app.core.model;

import com.qualeren.keyboard.framework.MochaIME;

import java.util.Set;

public final class LifecycleStopNotifier extends tasks.SuspendTask implements callbacks.Callback2 {
    public final MochaIME ime;

    public LifecycleStopNotifier(MochaIME ime, continuations.TaskContinuation continuation) {
        super(2, continuation);
        this.ime = ime;
    }

    @Override
    public final continuations.TaskContinuation create(Object obj, continuations.TaskContinuation continuation) {
        return new LifecycleStopNotifier(this.ime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and create ignores it; only the continuation carries
        // over.
        LifecycleStopNotifier lifecycleStopNotifier = (LifecycleStopNotifier) create((kotlinx.coroutines.CoroutineScope) obj, (continuations.TaskContinuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lifecycleStopNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(obj);
        MochaIME mochaIME = this.ime;
        // The base listener stops first; if it throws, none of the registered listeners are
        // stopped.
        mochaIME.baseLifecycleListener.onStop();
        for (LifecycleListener onStop : (Set<LifecycleListener>) collections.CollectionSorts.toSet((Iterable) mochaIME.lifecycleEventListeners)) {
            onStop.onStop();
        }
        return kotlin.Unit.INSTANCE;
    }
}
