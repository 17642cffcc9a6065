package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.analytics.AnalyticEvent
import com.qualeren.sdk.internal.framework.data.AppPreferences
import com.qualeren.sdk.search.internal.recents.RecentsRepository
import com.qualeren.sdk.search.internal.recents.RecentSearchesCallback
import g7.h0_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import provider.ServiceLocator
import support.Dimens
import app.dispatch2.x_2

/**
 * Every recents call casts recentSearchStorage to RecentsRepository, so any other implementation
 * throws ClassCastException.
 */
internal class SearchViewModel(
    val recentSearchStorage: RecentSearchesCallback,
    val onSubmitPressedObserver: Flow<*>,
    val dispatcher: CoroutineDispatcher,
    val preferences: AppPreferences
) {

    suspend fun hasRecentSearches(): Boolean =
        (recentSearchStorage as RecentsRepository).loadRecents().isNotEmpty()

    fun launchAction(block: suspend () -> Unit) {
        scope.launch(block = CallbackRunner(block), context = dispatcher)
    }

    /**
     * The stored preference and the flow hold the inverse of the argument, while the event carries
     * the argument as given.
     */
    fun setPersonalisedSearch(personalised: Boolean) {
        preferences.privateSearchOn.set(!personalised)
        personalisedSearch.value = !personalised
        serviceLocator.routeEvents.brandEvents.tryEmit(AnalyticEvent.PersonalisedSearchChangedEvent(personalised))
    }

    /**
     * The main dispatcher is added last, so it replaces dispatcher in this scope's context;
     * launchAction passes dispatcher again per launch.
     */
    val scope = CoroutineScope(dispatcher + Dimens.mainDispatcher())

    val serviceLocator = ServiceLocator()

    /**
     * A missing stored preference counts as false.
     */
    val personalisedSearch = MutableStateFlow(preferences.privateSearchOn.get() ?: false)
    val quickLinks = x_2(h0_2.g(serviceLocator.providers.quickLinksRepository.linksLiveData), 8)

    val searchSuggestions =
        x_2(x_2(h0_2.g(serviceLocator.providers.searchRepository.results), 8), 7)
}
