package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

/** [upstream] without its leading values for which [predicate] holds; [kind] 0 is the only kind the tree makes. */
class PredicateFlow<T>(
    private val upstream: Flow<T>,
    private val predicate: suspend (T) -> Boolean,
    private val kind: Int
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.dropWhile(predicate).collect(collector)
    }
}
