package com.qualeren.sdk.internal.repository.search

import androidx.lifecycle.m0_2
import com.qualeren.sdk.SearchResults
import com.qualeren.sdk.internal.framework.ime.ContextDetector
import core.Pair2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Runs the searches that SearchManager issues: each request goes through [requests] to the local
 * search engine off the main thread, and its results to the request's callback or, once that is
 * gone, to [results] (ResultDeliveryCoroutine).
 */
internal class SearchRunner(@JvmField val results: m0_2<SearchResults>) {
    lateinit var imeContext: ContextDetector
    lateinit var mainCoroutineScope: mm.x_2
    val requests = MutableSharedFlow<PendingSearch>(extraBufferCapacity = 16)

    init {
        val framework = ime.MochaIMEHolder.framework ?: throw IllegalStateException("lateinit property framework has not been initialized")
        imeContext = framework.imeContextProvider.get()
        mainCoroutineScope = mm.y_2.c()
        val engine = framework.searchEngine.get()
        @Suppress("UNCHECKED_CAST")
        requests
            .map { Pair2(it, engine.search(it.search)) }
            .flowOn(Dispatchers.IO)
            .onEach(ResultDeliveryCoroutine(null) as suspend (Pair2) -> Unit)
            .catch { }
            .launchIn(mainCoroutineScope)
    }
}
