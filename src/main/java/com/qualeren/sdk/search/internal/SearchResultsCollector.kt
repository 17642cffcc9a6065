/*
 * Collects connectivity updates, turned from the network observer's stream into a flow, into a
 * SearchStateCollector for the results state.
 */
package com.qualeren.sdk.search.internal

import app.dispatch2.x_2
import kotlinx.coroutines.rx2.asFlow
import network.connectivity.ConnectivityObserver

suspend fun searchResultsCollector(resultsState: SearchStateHolder) {
    val connectivityStatus = (resultsState.networkObserver as ConnectivityObserver).observeConnectivity()
    x_2(connectivityStatus.asFlow(), 8).collect(SearchStateCollector(resultsState, 1))
}
