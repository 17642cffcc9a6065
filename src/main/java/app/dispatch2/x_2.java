package app.dispatch2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow operator under an obfuscated name: it collects the upstream flow through
 * FilteringCollector, whose kind selects the filter or mapping (2 trigger events only, 7 error-free
 * results of the default channel, 8 non-null values).
 */
public final class x_2 implements Flow<Object> {
    public final Flow upstream;
    public final int kind;

    public x_2(Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return upstream.collect(new FilteringCollector((FlowCollector) collector, kind), continuation);
    }
}
