package flows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A kotlinx.coroutines Flow under an invented name: collecting it collects the upstream flow. */
public final class FlowSource implements Flow<Object> {
    public final Flow upstream;

    public FlowSource(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return upstream.collect(collector, continuation);
    }
}
