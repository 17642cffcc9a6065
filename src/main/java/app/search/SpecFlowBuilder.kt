package app.search

import androidx.work.impl.constraints.OnConstraintsStateChangedListener as SpecStateListener
import androidx.work.impl.model.WorkSpec as Spec

import kotlinx.coroutines.flow.distinctUntilChanged

import search.ArrayCombiner as CombinedFlow

import app.tracker.SpecTracker

/** Combines the states of every source that applies to [spec] and reports each change to [listener]. */
class SpecFlowBuilder(
    private val tracker: SpecTracker,
    private val spec: Spec,
    private val listener: SpecStateListener,
) {
    suspend fun build() {
        val flows = tracker.sources
            .filter { it.hasConstraint(spec) }
            .map { it.track() }
        // Kind 0 emits the first state that differs from the default, and equal results are
        // dropped before they reach the listener.
        CombinedFlow(flows.toList().toTypedArray(), 0)
            .distinctUntilChanged()
            .collect(SearchEmitter(0, listener, spec))
    }
}
