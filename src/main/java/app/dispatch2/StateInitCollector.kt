/*
 * Reads the view model's current state, enqueues a KeyboardState for the actor unless that state
 * is an Editor, then collects a filtered, transformed view of the state flow into the sink.
 */
package app.dispatch2

import flowops.PredicateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateInitCollector(
    private val viewModel: ErrorBinder,
) {

    suspend fun collectInto(sink: FlowCollector<Any?>) {
        val current = viewModel.stateFlow.value as ViewsHandlerImpl
        // Notify the actor while the current state holds no data yet.
        if (current !is Editor) {
            viewModel.actor.enqueue(
                KeyboardState(current)
            )
        }
        // The same snapshot, current, feeds both the enqueue decision and the flow setup.
        val st = state(current, null)
        val pair = PredicateFlow(viewModel.stateFlow, st, 0)
        val combined: Flow<Any?> = TransformingFlow(pair, 0)
        combined.collect(sink)
    }
}
