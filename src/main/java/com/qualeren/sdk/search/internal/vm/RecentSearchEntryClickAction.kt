/*
 * Handles a tap on a stored recent search: it posts a click event with the entry's position and
 * text, adds the entry to the recents again, then opens the client config's search URL with the
 * encoded entry in place of %suggestion%.
 */
package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.analytics.AnalyticEvent
import com.qualeren.sdk.search.internal.recents.RecentsRepository
import java.net.URLEncoder

internal class RecentSearchEntryClickAction(
    val viewModel: SearchViewModel,
    val entry: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val recentSearchStorage = (viewModel.recentSearchStorage as RecentsRepository)
        // Load the current recents
        val recents = recentSearchStorage.loadRecents()
        val debouncer = viewModel.serviceLocator.routeDebouncer
        // The position comes from the list loaded before addRecent, and is -1 if the entry is not
        // stored.
        debouncer.quickLinkEvents.postValue(
            AnalyticEvent.RecentSearchEvent.EntryClick(
                recents.indexOf(entry),
                entry
            )
        )

        // Store the entry as a recent search again
        recentSearchStorage.addRecent(entry)

        // Route the search to the search URL
        val router = viewModel.serviceLocator.routers.recentSearchRouter
        router.clientConfigLoader.getClientConfig().searchUrlFormat?.let {
            val encodedSearch = URLEncoder.encode(entry, "UTF-8")
            router.navigation.navigate(it.replace("%suggestion%", encodedSearch), null, null)
        }
    }
}
