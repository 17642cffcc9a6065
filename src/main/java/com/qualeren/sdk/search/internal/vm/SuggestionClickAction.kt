/*
 * Handles a tap on a search suggestion: it adds the suggestion to the recents, posts a click event
 * with its text and caller-given position, then opens the client config's search URL with the
 * form-encoded suggestion replacing %suggestion%.
 */
package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.analytics.AnalyticEvent
import com.qualeren.sdk.search.internal.recents.RecentsRepository
import java.net.URLEncoder

internal class SuggestionClickAction(
    val viewModel: SearchViewModel,
    val suggestion: String,
    val position: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        (viewModel.recentSearchStorage as RecentsRepository).addRecent(suggestion)

        val router = viewModel.serviceLocator.routers.suggestionRouter
        val events = router.events
        events.postValue(AnalyticEvent.SuggestionClickEvent(suggestion, position))

        // With no search URL format, the click is still stored and posted, but no navigation
        // happens.
        router.clientConfigLoader.getClientConfig().searchUrlFormat?.let {
            val encodedSearch = URLEncoder.encode(suggestion, "UTF-8")
            router.navigation.navigate(
                it.replace(
                    "%suggestion%",
                    encodedSearch
                ),
                null,
                null
            )
        }
    }
}
