/*
 * Coroutine task that resumes the IME's lifecycle listeners. invoke builds a fresh instance
 * through create, bound to the same IME and the given continuation, and runs its body at once. The
 * body never suspends and returns Unit. The base listener gets onResume first, and then each
 * registered listener does, so the registered listeners can count on the base already having
 * resumed.
 */
package app.core.model;

import com.qualeren.keyboard.framework.MochaIME;

import java.util.Set;

public final class LifecycleResumeNotifier extends tasks.SuspendTask implements callbacks.Callback2 {
    public final MochaIME ime;

    public LifecycleResumeNotifier(MochaIME ime, continuations.TaskContinuation continuation) {
        super(2, continuation);
        this.ime = ime;
    }

    @Override
    public final continuations.TaskContinuation create(Object obj, continuations.TaskContinuation continuation) {
        return new LifecycleResumeNotifier(this.ime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and create ignores it; only the continuation carries
        // over.
        LifecycleResumeNotifier lifecycleResumeNotifier = (LifecycleResumeNotifier) create((kotlinx.coroutines.CoroutineScope) obj, (continuations.TaskContinuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lifecycleResumeNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(obj);
        MochaIME mochaIME = this.ime;
        // The base listener resumes before the others; if it throws, none of the registered
        // listeners are resumed.
        mochaIME.baseLifecycleListener.onResume();
        for (LifecycleListener onResume : (Set<LifecycleListener>) collections.CollectionSorts.toSet((Iterable) mochaIME.lifecycleEventListeners)) {
            onResume.onResume();
        }
        return kotlin.Unit.INSTANCE;
    }
}
