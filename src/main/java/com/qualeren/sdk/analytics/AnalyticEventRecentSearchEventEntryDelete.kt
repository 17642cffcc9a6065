package com.qualeren.sdk.analytics

import androidx.annotation.Keep

/** Emitted when a user selects a single entry to delete from search history.
 *
 * @property index The previous search index in the search history list.
 */
@Keep
data class `AnalyticEvent$RecentSearchEvent$EntryDelete`(
    val index: Int
) : RecentSearchEvent {
    // Uses the short event name rather than the full class name
    override fun toString(): String = "EntryDelete(index=$index)"
}
