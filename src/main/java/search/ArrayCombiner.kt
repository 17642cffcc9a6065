package search

import androidx.work.impl.constraints.ConstraintsState
import com.qualeren.sdk.SearchResults
import com.qualeren.sdk.search.internal.SearchRawData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * kotlinx.coroutines' combine over an array of flows, under an invented name: it emits once every flow has a value,
 * then on each new value. Kind 0 gives the first WorkManager constraints state that is not ConstraintsMet (else
 * ConstraintsMet); kind 1 makes the search widget's SearchRawData from the latest values, in the field order.
 */
class ArrayCombiner(private val flows: Array<Flow<*>>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        combine<Any?, Any?>(flows.map { it as Flow<Any?> }) { values ->
            if (kind == 0) return@combine values.firstOrNull { it != ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet
            @Suppress("UNCHECKED_CAST")
            SearchRawData(
                values[0] as List<Any?>,
                values[1] as SearchResults,
                values[2] as List<Any?>,
                values[3] as Boolean,
                values[4] as Boolean,
                values[5] as Boolean,
                (values[6] as jj.p_2).b
            )
        }.collect(collector)
    }
}
