package com.qualeren.sdk.internal.repository.search

import androidx.lifecycle.m0_2
import com.qualeren.sdk.SearchResults
import com.qualeren.sdk.internal.framework.ime.ContextDetector
import core.Pair2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Runs the searches that SearchManager issues: each request goes through [requests] to [repository]
 * (the local search, with online suggestions when the client config names a suggestions URL) off the
 * main thread, and its results to the request's callback or, once that is gone, to [results]
 * (ResultDeliveryCoroutine). The request's search becomes the keyboard's current search input.
 */
internal class SearchRunner(@JvmField val results: m0_2<SearchResults>) {
    lateinit var imeContext: ContextDetector
    lateinit var mainCoroutineScope: mm.x_2
    val requests = MutableSharedFlow<PendingSearch>(extraBufferCapacity = 16)
    val repository = SearchRepository2(results)

    init {
        val framework = ime.MochaIMEHolder.framework ?: throw IllegalStateException("lateinit property framework has not been initialized")
        imeContext = framework.imeContextProvider.get()
        mainCoroutineScope = mm.y_2.c()
        val input = framework.inputMethodState.get()
        @Suppress("UNCHECKED_CAST")
        requests
            .onEach { input.setSearchInput(it.search) }
            .mapNotNull {
                try {
                    Pair2(it, repository.fetchResults(it.search))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            }
            .flowOn(Dispatchers.IO)
            .onEach(ResultDeliveryCoroutine(null) as suspend (Pair2) -> Unit)
            .catch { }
            .launchIn(mainCoroutineScope)
    }
}
