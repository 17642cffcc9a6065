/*
 * Supplies per-step logic for flows: collectResults turns an array of latest values into one
 * emission, and handleError deals with a thrown error. The primary constructor only records kind,
 * while the secondary fixes kind 3 and stores errorRef. For every kind except 1, handleError
 * writes through errorRef, so those instances need the secondary constructor.
 */
package app.search

import com.qualeren.sdk.SearchResults
import com.qualeren.sdk.search.internal.SearchRawData as CombinedSearchState

import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet as DefaultSpecState

import jj.p_2

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

import app.prefs.MutablePreferences

/** Flow steps chosen by [kind]: 0 and 2 combine values, 1 and 3 handle errors. */
class SearchHandler(private val kind: Int) {
    private var errorRef: Ref.ObjectRef<Throwable?>? = null

    constructor(errorRef: Ref.ObjectRef<Throwable?>) : this(3) {
        this.errorRef = errorRef
    }

    suspend fun handleError(value: FlowCollector<Any?>, t: Throwable) {
        when (kind) {
            // Kind 1 emits MutablePreferences(true) in place of the error.
            1 -> value.emit(MutablePreferences(true))
            else -> errorRef!!.element = t
        }
    }

    suspend fun collectResults(value: FlowCollector<Any?>, values: Array<Any?>) {
        when (kind) {
            // For example, [ConstraintsMet, X, Y] emits X, and an empty or all-default array emits
            // DefaultSpecState.
            0 -> {
                // The first state that differs from the default one wins.
                value.emit(values.firstOrNull { it != DefaultSpecState } ?: DefaultSpecState)
            }
            else -> {
                // The array must hold seven values in this order and types, and index 6
                // contributes only its b field. A shorter array or a mismatched type throws.
                value.emit(
                    CombinedSearchState(
                        values[0] as List<*>,
                        values[1] as SearchResults,
                        values[2] as List<*>,
                        values[3] as Boolean,
                        values[4] as Boolean,
                        values[5] as Boolean,
                        (values[6] as p_2).b,
                    )
                )
            }
        }
    }
}
