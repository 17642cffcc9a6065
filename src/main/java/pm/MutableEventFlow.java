/*
 * Forwards every MutableSharedFlow member to one delegate made for each instance, so values
 * emitted on one instance reach only that instance's collectors.
 */
package pm;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines' SharedFlowImpl (what MutableSharedFlow() makes: no replay, no extra buffer) under an invented
 * name; hands on to a real MutableSharedFlow. Implemented raw, as MutableValueFlow is.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MutableEventFlow<T> implements i0_2<T> {
    // With no replay, no extra buffer and SUSPEND, a value emitted while nothing collects is
    // dropped, emit suspends until every current collector has taken the value, and the replay
    // cache is always empty.
    public final MutableSharedFlow delegate = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    @Override
    public Object emit(Object value, Continuation continuation) {
        return delegate.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return delegate.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return delegate.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        // With zero replay there is nothing to clear.
        delegate.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
