package com.qualeren.sdk.analytics

import androidx.annotation.Keep

/** Emitted when a user selects a single entry from search history.
 *
 * @property index The previous search index in the search history list.
 * @property entry The previous search entry.
 */
@Keep
data class `AnalyticEvent$RecentSearchEvent$EntryClick`(
    val index: Int,
    val entry: String
) : RecentSearchEvent {
    // Uses the short event name rather than the full class name
    override fun toString(): String = "EntryClick(index=$index, entry=$entry)"
}
