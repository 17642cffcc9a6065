/*
 * Wraps one MutableStateFlow made from the constructor's value and forwards every member to it, so
 * the value, compare-and-set and collection all behave as the delegate's.
 */
package pm;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx.coroutines' StateFlowImpl (what MutableStateFlow(value) makes) under an invented name; hands on to a real
 * MutableStateFlow. The interface is implemented raw: Java cannot override Flow.collect and SharedFlow.collect at once.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MutableValueFlow implements MutableStateFlow {
    public final MutableStateFlow delegate;

    public MutableValueFlow(Object value) {
        // The initial value is the first value a collector sees, and it must be non-null.
        this.delegate = StateFlowKt.MutableStateFlow(value);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public void setValue(Object value) {
        // Setting a value equal to the current one by equals does not wake collectors.
        delegate.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        // The comparison uses equals: with the current value "a", compareAndSet("a", "b") returns
        // true and sets "b".
        return delegate.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // On a state flow, emit only sets the value and never suspends, so tryEmit always returns
        // true.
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
        // MutableStateFlow does not support this call and throws UnsupportedOperationException.
        delegate.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        // This is a one-element list that holds the current value.
        return delegate.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
