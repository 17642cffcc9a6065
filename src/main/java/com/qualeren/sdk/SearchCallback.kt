package com.qualeren.sdk

import com.qualeren.sdk.internal.repository.search.SearchManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Receives the [SearchResults] of one search.
 */
public typealias SearchCallback = vj.b_2

/**
 * Runs a vibe search of [type] for [query] on the vibes channel and returns the vibes found.
 */
internal suspend fun VibeEngineQuery(type: Vibe.Type, query: String, searchRepository: SearchManager): List<Vibe> =
    suspendCoroutine { cont ->
        searchRepository.search(Search(query, SearchChannel.vibesChannel).vibes(type)) { results ->
            cont.resume((results as SearchResults).results.filterIsInstance<Vibe>())
        }
    }
