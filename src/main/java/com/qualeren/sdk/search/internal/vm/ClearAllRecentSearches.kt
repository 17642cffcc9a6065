/*
 * Posts the all-cleared analytics event on the route debouncer, then wipes every stored recent
 * search; the storage must be a RecentsRepository or the cast throws.
 */
package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.analytics.AnalyticEvent
import com.qualeren.sdk.search.internal.recents.RecentsRepository

internal class ClearAllRecentSearches(val viewModel: SearchViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.serviceLocator.routeDebouncer
            .quickLinkEvents
            .postValue(AnalyticEvent.RecentSearchEvent.AllClearedClick)
        // Clean up the recent searches list
        (viewModel.recentSearchStorage as RecentsRepository).clearRecents()
    }
}
