package flows;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines' Flow.onEach and Flow.launchIn under an invented name; hands on to kotlinx.coroutines.flow.FlowKt. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowOps {
    private FlowOps() {
    }

    /** flow.onEach(action): the action runs on each value before it is passed on; a decompiled action reads its continuation as nj.d_2. */
    public static Flow onEach(Function2 action, Flow flow) {
        return FlowKt.onEach(flow, (Function2) (value, continuation) -> action.invoke(value, pj.h_2.of((kotlin.coroutines.Continuation) continuation)));
    }

    /** flow.launchIn(scope): collects the flow in a new coroutine of the scope. */
    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }
}
