/*
 * Builds search results from remote suggestions. fetchSuggestions puts the URL-encoded query into
 * a configured URL template, fetches that URL and parses the response. It returns an empty list
 * for a blank query, a missing template or any failure other than cancellation. search then places
 * the raw query first among the suggestions, with no duplicate, and wraps them in SearchResults.
 */
package com.qualeren.sdk.internal.repository.search

import com.qualeren.sdk.Search
import com.qualeren.sdk.SearchResults
import com.qualeren.sdk.Suggestion
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder
import ko.Timber
import java.net.URLEncoder
import kotlin.coroutines.cancellation.CancellationException

private const val SUGGESTION_NEEDLE = "%suggestion%"

internal class SearchRepository(
    private val clientConfigLoader: ClientConfigHolder,
    private val api: SuggestionService,
    private val parser: SuggestionsParser
) {
    suspend fun fetchSuggestions(query: String): List<Suggestion> {
        if (query.isBlank()) {
            return emptyList()
        }

        return try {
            // With no template configured, no request is made.
            val template = clientConfigLoader.getClientConfig().suggestionUrl ?: return emptyList()
            // Form encoding, so "red shoes" becomes "red+shoes".
            val encodedQuery = URLEncoder.encode(query, "UTF-8")
            val endpoint = template.replace(SUGGESTION_NEEDLE, encodedQuery)
            val ref = api.fetchUrl(endpoint)
            parser.parse(ref)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.d("SearchRepository:fetchSuggestions")

            emptyList()
        }
    }

    suspend fun search(search: Search): SearchResults {
        val query = search.text
        val suggestions = fetchSuggestions(query).toMutableList()
        // Drops the first equal entry so the query appears only once, at the front: ["a","q"]
        // becomes ["q","a"].
        suggestions.remove(Suggestion(query))
        if (query.isNotBlank()) {
            suggestions.add(0, Suggestion(query))
        }

        // The empty-list flag is true only for a blank query. A non-blank query always adds itself
        // to the list.
        return SearchResults(
            search,
            suggestions.toList(),
            null,
            suggestions.isEmpty(),
            false,
            emptySet(),
        ).also {
            Timber.a("Searching '${search.text}' in ${search.channel}. Response: $it")
        }
    }
}
