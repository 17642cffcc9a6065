package com.qualeren.sdk.internal.repository.search

import com.qualeren.sdk.Search
import com.qualeren.sdk.SearchResults
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that queues a request for [search] on the dispatcher's request flow,
 * holding the callback only weakly.
 */
internal fun SearchRunner.searchRequestBlock(
    search: Search,
    callback: ((SearchResults) -> Unit)?,
): suspend CoroutineScope.() -> Unit = {
    requests.emit(PendingSearch(search, WeakReference(callback), results))
}
