/*
 * Static forwarders for flow helpers. onEach and launchIn pass their arguments to dk.f0_2 in its
 * order, and mutableStateFlowOf wraps the initial value in a new pm.MutableValueFlow on each call.
 */
package dk;

/** kotlinx.coroutines' flow onEach, launchIn and MutableStateFlow(value) under another name; see dk.f0_2. */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static kotlinx.coroutines.flow.Flow onEach(
            kotlin.jvm.functions.Function2<Object, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> action,
            kotlinx.coroutines.flow.Flow flow) {
        return f0_2.M0(action, flow);
    }

    public static kotlinx.coroutines.Job launchIn(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope) {
        return f0_2.G0(flow, scope);
    }

    public static pm.MutableValueFlow mutableStateFlowOf(Object value) {
        return new pm.MutableValueFlow(value);
    }
}
