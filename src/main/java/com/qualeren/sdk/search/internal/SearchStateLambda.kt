/*
 * Builds one SearchWidgetState from a SearchRawData snapshot and publishes it through
 * holder.searchState. When private search is off, results are reordered so suggestions come last,
 * with the typed text added as a suggestion and a separator after the last suggestion. When the
 * list is empty and the network is up, one of Nimbus ads, AdMob ads or quick links is chosen. The
 * new state is then compared with the previous one to fire events only on transitions, and it is
 * assigned only after those checks.
 */
package com.qualeren.sdk.search.internal

import com.qualeren.sdk.SearchResults
import com.qualeren.sdk.Suggestion
import com.qualeren.sdk.analytics.AnalyticEvent.RecentSearchEvent.AllShown
import com.qualeren.sdk.events.SdkQuickLinksShownEvent
import com.qualeren.sdk.events.SdkResultsShownEvent
import com.qualeren.sdk.search.internal.state.AdsState
import com.qualeren.sdk.search.internal.state.ListPosition
import com.qualeren.sdk.search.internal.state.QuickLinksState
import com.qualeren.sdk.search.internal.state.AdProvider
import com.qualeren.sdk.search.internal.state.SearchResultsMapper
import com.qualeren.sdk.search.internal.state.SearchWidgetState
import com.qualeren.sdk.ump.internal.UmpConsentManager
import core.sdk
import logging.Logger
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class SearchStateLambda(@JvmField val holder: SearchStateHolder) {

    /**
     * Suspends for up to 200 ms when the query got shorter, so calls may finish after a later
     * snapshot has arrived.
     */
    suspend operator fun invoke(data: SearchRawData) {
        val mapper = holder.stateMapper
        val quickLinks = data.quickLinks
        val searchResults = data.searchResults
        val recentSearches = data.recentSearches
        // Private search hides both search results and recent searches.
        val searchAllowed = !data.privateSearchOn

        // if we have results, map them
        val results: SearchResults? = if (searchAllowed) searchResults else null
        // Example: with search text "shoes" and results holding only Suggestion("shoes shop"),
        // Suggestion("shoes") is appended. If an equal Suggestion("shoes") is already present, or
        // the text is blank, nothing is added.
        var mochaResults = if (results != null) {
            // the typed text becomes a suggestion unless it is already one
            val typedSuggestion = results.search.text
                .takeIf { it.isNotBlank() }
                ?.let { Suggestion(it) }
                ?.takeIf { !results.results.contains(it) }
                ?.let { listOf(it) }
            val suggestions = results.results.filterIsInstance<Suggestion>() + (typedSuggestion ?: emptyList())
            val others = results.results.filter { it !is Suggestion }
            val entries = SearchResultsMapper.mapResults(others + suggestions, searchResults)
            // Example: entries [Suggestion, Product] give lastSuggestion 0 and lastIndex 1, so
            // IdleState is inserted at 1. With no suggestion (-1) or one at the end, nothing is
            // inserted.
            val lastSuggestion = entries.indexOfLast { it is SearchResultItem && it.result is Suggestion }
            entries.toMutableList().apply {
                // separator after the last suggestion, unless it ends the list
                if (lastSuggestion != -1 && lastIndex != lastSuggestion) {
                    add(lastSuggestion + 1, IdleState.INSTANCE)
                }
            }
        } else {
            null
        }

        // A null list, from private search or missing results, counts as empty for every check
        // below.
        var allFinalResults = mochaResults ?: listOf()

        val isOffline = !mapper.networkObserver.isNetworkAvailable()

        // without results and while online, show ads or quick links
        val displaySwitch = if (allFinalResults.isEmpty() && !isOffline) {
            // The branches are checked in order, so Nimbus wins over AdMob, and a failed flag on
            // either provider falls through to the next. Offline or with results, no provider is
            // chosen.
            when {
                // nimbus ads when enabled
                mapper.aboveKeyboardAdvert.enabled && !data.nimbusFailed -> AdProvider.NIMBUS
                // admob ads when configured and consent is given
                mapper.monetizationConfig.admobConfig?.enabled == true &&
                        (mapper.umpConfiguration as UmpConsentManager).canRequestAds.value &&
                        !data.admobFailed -> AdProvider.ADMOB
                // otherwise show the quick links
                else -> AdProvider.QUICK_LINKS
            }
        } else {
            AdProvider.NONE
        }

        displaySwitch.toString()
        Logger.d()

        val widgetState = SearchWidgetState(
            searchResults.search.text,
            allFinalResults.isNotEmpty(),
            searchResults.searchTerms,
            mapper.showQuickLinks && allFinalResults.isNotEmpty(),
            allFinalResults,
            true,
            when (displaySwitch) {
                // Quick links are capped at 18 entries and placed at BOTTOM only when
                // showQuickLinksOnly is set; otherwise their position is NONE.
                AdProvider.QUICK_LINKS -> QuickLinksState(
                    SearchResultsMapper.mapResults(quickLinks.take(18), searchResults),
                    if (mapper.showQuickLinksOnly) ListPosition.BOTTOM else ListPosition.NONE
                )

                else -> QuickLinksState()
            },
            data.privateSearchOn.not() && allFinalResults.isEmpty(),
            if (data.privateSearchOn) emptyList<Any?>() else recentSearches,
            AdsState(
                displaySwitch == AdProvider.NIMBUS,
                displaySwitch == AdProvider.ADMOB
            )
        )

        // wait a little before showing a shorter query
        if (widgetState.searchText.length < holder.searchState.value.searchText.length) {
            // Example: going from "shoe" to "sho" waits 200 ms, while equal or longer text is
            // published at once.
            delay(200.milliseconds)
        }

        // Read after the delay, so the transition checks compare against the state current at that
        // moment.
        val previous = holder.searchState.value

        // if previous is not displaying and new is, notify the bubble to show
        if (widgetState.searchListQuickLinks.display != ListPosition.NONE &&
            previous.searchListQuickLinks.display == ListPosition.NONE
        ) {
            // Fires only when quick links change from hidden to shown, not on every update while
            // they stay visible.
            holder.viewModel.serviceLocator.routeDebouncer.subject.onNext(true)
            sdk.trackEvent(SdkQuickLinksShownEvent())
        }

        // if showing new results, notify the brand page tab to show
        if (widgetState.showResults && !previous.showResults) {
            val navigation = holder.viewModel.serviceLocator.routeDebouncer
            Logger.d()
            navigation.productEvents.postValue(true)
            sdk.trackEvent(SdkResultsShownEvent())
        }

        // recent searches became visible
        if (widgetState.displayRecentSearches && !previous.displayRecentSearches) {
            holder.viewModel.serviceLocator.routeDebouncer.quickLinkEvents.postValue(AllShown)
        }

        // Assigned last, so the checks above still saw the old value.
        holder.searchState.value = widgetState
    }
}
