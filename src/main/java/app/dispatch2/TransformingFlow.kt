package app.dispatch2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream] with each value passed through FilteringCollector's [branch] (0: a store state unwrapped to its data). */
class TransformingFlow(private val upstream: Flow<Any?>, private val branch: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilteringCollector(collector, branch))
    }
}
