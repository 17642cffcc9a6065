/*
 * Turns a stream of search queries into combined local and online results and posts each one to
 * the holder passed in. Queries are debounced by 25 ms and searched on the I/O dispatcher, then
 * posted from the main scope with a 250 ms pause after each post. The init block must fetch every
 * dependency before it builds the pipeline, because searchCombined reads them.
 */
package com.qualeren.sdk.internal.repository.search

import androidx.lifecycle.m0_2
import com.qualeren.sdk.Brand
import com.qualeren.sdk.Search
import com.qualeren.sdk.SearchResults
import com.qualeren.sdk.internal.debounce
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder as ClientConfigLoader
import ime.MochaIMEHolder.framework
import com.qualeren.sdk.internal.framework.ime.InputMethodState
import injection.dependencyModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

internal class SearchRepository2(
  val lifecycleScope: m0_2<SearchResults>,
) {

  /**
   * With default settings there is no replay, so queries emitted before the collector starts are
   * lost.
   */
  val searchEvents: MutableSharedFlow<Search> = MutableSharedFlow()

  lateinit var inputMethodState: InputMethodState
  lateinit var clientConfigLoader: ClientConfigLoader
  lateinit var searchLocal: SearchEngine
  lateinit var searchOnline: SearchRepository
  lateinit var ioDispatcher: CoroutineDispatcher
  lateinit var mainCoroutineScope: CoroutineScope

  init {
    val featureComponent = framework
    inputMethodState = featureComponent.inputMethodState.get()
    clientConfigLoader = featureComponent.clientConfigLoader.get()
    featureComponent.mlController.get()
    ioDispatcher = featureComponent.appComponent.keyboardProvider.get() as CoroutineDispatcher
    mainCoroutineScope = dependencyModule.mainCoroutineScope()
    searchLocal = featureComponent.searchEngine.get()
    searchOnline = featureComponent.searchRepository.get()

    searchEvents
      .debounce(25)
      // results for a query the user has already changed are dropped
      .mapNotNull {
        try {
          val result = searchCombined(it)
          // This compares the query against the input text at the moment the search finishes; for
          // example, a search for "ca" that finishes after the user has typed "cat" gives null.
          val queryMatches = it.text == inputMethodState.getSearchInput().text
          if (queryMatches) {
            result
          } else {
            null
          }
        } catch (ex: Exception) {
          // A failed search becomes null, so one bad query does not end the flow.
          null
        }
      }
      .flowOn(ioDispatcher)
      .onEach {
        lifecycleScope.postValue(it)
        // This pause holds up the collector, so the next result is posted at least 250 ms after
        // the previous one.
        delay(250)
      }
      .catch { }
      .launchIn(mainCoroutineScope)
  }

  /** One search run now, outside the event flow: the combined local and online results. */
  suspend fun fetchResults(search: Search): SearchResults = searchCombined(search)

  /**
   * With no suggestion URL, only local results are returned. Otherwise the online search runs
   * first and then the local one. Only local Brand items are kept, placed ahead of all online
   * items, and the ignored, censored and terms values come from the local result. For example,
   * local [Brand A, X] and online [Y] give [A, Y].
   */
  private suspend fun searchCombined(
    search: Search,
  ): SearchResults = if (clientConfigLoader.getClientConfig().suggestionUrl == null) {
    searchLocal.search(search)
  } else {
    val onlineResults = searchOnline.search(search).results
    val localResults = searchLocal.search(search)
    SearchResults(
      search,
      localResults.results.filterIsInstance<Brand>() + onlineResults,
      null,
      localResults.searchIgnored,
      localResults.searchCensored,
      localResults.searchTerms
    )
  }
}
