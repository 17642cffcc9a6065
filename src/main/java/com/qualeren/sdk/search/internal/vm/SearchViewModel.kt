package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.analytics.AnalyticEvent
import com.qualeren.sdk.internal.framework.data.AppPreferences
import com.qualeren.sdk.internal.framework.data.BooleanPreference
import com.qualeren.sdk.search.internal.recents.RecentsRepository
import com.qualeren.sdk.search.internal.recents.RecentSearchesCallback
import g7.h0_2
import ime.MochaIMEHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import provider.ServiceLocator
import support.Dimens
import app.dispatch2.x_2

/**
 * Every recents call casts recentSearchStorage to RecentsRepository, so any other implementation
 * throws ClassCastException.
 */
internal class SearchViewModel(
    @JvmField val recentSearchStorage: RecentSearchesCallback,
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
        preferences.privateSearchOn.write(!personalised)
        personalisedSearch.value = !personalised
        serviceLocator.routeEvents.brandEvents.postValue(AnalyticEvent.PersonalisedSearchChangedEvent(personalised))
    }

    /**
     * The client config grants search by carrying search settings; its fts_search flag only picks full-text or
     * LIKE search, and the search runs either way.
     */
    fun hasPermissionsToSearch(): Boolean =
        MochaIMEHolder.framework.clientConfigHolder().getClientConfig().let { it.defaultSearchConfig != null || it.channelSearchConfig != null }

    /** Closing the private-search info popup is stored, so it stays dismissed. */
    fun onCloseButtonPressed() {
        preferences.privateSearchInfo.write(true)
        serviceLocator.routeEvents.productEvents.postValue(AnalyticEvent.PersonalisedSearchCloseInfoPressedEvent)
    }

    fun onInfoButtonPressed() {
        serviceLocator.routeEvents.quickLinkEvents.postValue(AnalyticEvent.PersonalisedSearchShowInfoPressedEvent)
    }

    /** A failed Nimbus ad is flagged so the state holder falls back from the Nimbus slot. */
    fun onAdError() {
        serviceLocator.searchStateHolder.nimbusFailed.value = true
    }

    /**
     * The stored privacy state the widget reads: private search on starts the onboarding card, and
     * the info popup stays hidden once it has been dismissed.
     */
    class PrivacyState(val isPrivacyOnboardingStart: BooleanPreference, val hasPrivateSearchWindowBeenDismissed: BooleanPreference)

    val state = PrivacyState(preferences.privateSearchOn, preferences.privateSearchInfo)

    /**
     * The main dispatcher is added last, so it replaces dispatcher in this scope's context;
     * launchAction passes dispatcher again per launch.
     */
    val scope = CoroutineScope(dispatcher + Dimens.mainDispatcher() as kotlin.coroutines.CoroutineContext)

    val serviceLocator = ServiceLocator()

    /**
     * A missing stored preference counts as false.
     */
    @JvmField val personalisedSearch = MutableStateFlow(preferences.privateSearchOn.read() ?: false)
    @JvmField val quickLinks = x_2(h0_2.g<Any?>(serviceLocator.providers.quickLinksRepository.linksLiveData), 8)

    @JvmField val searchSuggestions =
        x_2(x_2(h0_2.g<Any?>(serviceLocator.providers.searchRepository.results), 8), 7)

    /** Each submitted query is added to the recent searches. */
    init {
        @Suppress("UNCHECKED_CAST")
        (onSubmitPressedObserver as Flow<Any?>).onEach(SearchQueryLambda(this, null) as suspend (Any?) -> Unit).launchIn(scope)
    }
}
