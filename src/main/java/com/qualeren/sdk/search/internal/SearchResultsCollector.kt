/*
 * Turns the connectivity observable into a Flow and wraps it in FlowAdapter with argument 6. Each
 * emission goes to a SearchStateCollector bound to the holder with index 1, and the function
 * suspends while collecting.
 */
package com.qualeren.sdk.search.internal

import flows.FlowAdapter
import kotlinx.coroutines.rx2.asFlow
import network.connectivity.ConnectivityObserver

suspend fun searchResultsCollector(resultsState: SearchStateHolder) {
    val connectivityStatus = (resultsState.networkObserver as ConnectivityObserver).observeConnectivity()
    FlowAdapter(connectivityStatus.asFlow(), 6).collect(SearchStateCollector(resultsState, 1))
}
