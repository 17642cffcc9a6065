/*
 * Deletes one recent search after posting a delete event that carries its position in the stored
 * list.
 */
package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.analytics.AnalyticEvent
import com.qualeren.sdk.search.internal.recents.RecentsRepository

internal class DeleteRecentSearchEntry(
    val viewModel: SearchViewModel,
    val entry: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val recentSearchStorage = (viewModel.recentSearchStorage as RecentsRepository)
        // The recents are loaded before removal, so the index is the entry's position before the
        // delete; with [a, b] and entry c, indexOf posts EntryDelete(-1).
        val recents = recentSearchStorage.loadRecents()
        val routeDebouncer = viewModel.serviceLocator.routeDebouncer
        routeDebouncer.quickLinkEvents
            .postValue(AnalyticEvent.RecentSearchEvent.EntryDelete(recents.indexOf(entry)))
        // Remove the recent search with the specified entry
        recentSearchStorage.removeRecent(entry)
    }
}
