package pm;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines' ReadonlyStateFlow (what asStateFlow makes) under an invented name: a read-only view of a state
 * flow. The interface is implemented raw: Java cannot override Flow.collect and SharedFlow.collect at once.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ReadOnlyValueFlow implements l0_2 {
    public final StateFlow flow;

    public ReadOnlyValueFlow(StateFlow flow) {
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
