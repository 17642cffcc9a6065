package com.qualeren.sdk.search.internal

import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * While the widget is open, the combined search data is mapped into searchState, connectivity changes renew
 * the online trigger and the AdMob load states set the AdMob failure flag.
 */
internal fun SearchStateHolder.onSearchWidgetOpened() {
    val holder = this
    val mapState = SearchStateLambda(holder)
    scope.launch { uiState.collect { mapState(it as SearchRawData) } }
    scope.launch { searchResultsCollector(holder) }
    scope.launch { suggestionCollector(holder) }
}

/** Stops what onSearchWidgetOpened started; the scope stays usable for the next opening. */
internal fun SearchStateHolder.onSearchWidgetClosed() {
    scope.coroutineContext.cancelChildren()
}
