package com.qualeren.sdk.internal.repository.search

import com.qualeren.sdk.Search
import com.qualeren.sdk.SearchResults
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine SearchManager launches for one search: [searchRequestBlock] for the runner, search and callback. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal class SearchObserverLambda(
    runner: SearchRunner,
    search: Search,
    callback: vj.b_2?,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> by (
    runner.searchRequestBlock(search, callback as ((SearchResults) -> Unit)?) as Function2<CoroutineScope, Continuation<Unit>, Any?>
)
