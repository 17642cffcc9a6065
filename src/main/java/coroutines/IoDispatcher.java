/*
 * Wraps another CoroutineDispatcher and forwards the dispatch decision, dispatching, yielding and
 * its name to it, so code typed on this class runs its coroutines on the delegate's threads.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' CoroutineDispatcher as the app's dispatcher type; hands each block on to a real dispatcher. */
public class IoDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;

    public IoDispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Without this override the base class would answer true every time, and a delegate that
        // runs blocks in place would still have every block dispatched.
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        delegate.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        // Coroutine debug output then shows the delegate's name, for example Dispatchers.IO,
        // instead of this wrapper's class name.
        return delegate.toString();
    }
}
