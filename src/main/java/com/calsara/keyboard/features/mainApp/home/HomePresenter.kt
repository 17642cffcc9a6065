/*
 * Drives the home screen: on first attach it fetches the news item for the banner and starts
 * watching connectivity and two sync providers, any of which can trigger a wallpaper count reload.
 * Load states start at ERROR, and contentLoadState decides whether a reload runs at all. Rx
 * subscriptions share one CompositeDisposable and sync listeners are detached in onDestroy, so
 * each onFirstViewAttach needs a matching onDestroy.
 */
package com.calsara.keyboard.features.mainApp.home

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventType

import com.bumptech.glide.d_2

import com.qualeren.sdk.internal.framework.database.QuickLinksDao as MainAppNavigator

import errors.ErrorHandler

import app.ui.adapters.HomeScreenConfig
import app.ui.adapters.LoadState
import app.ui.adapters.LoadedState
import app.home.data.NewsItemModel
import app.home.models.HomeRepositories
import app.ui.adapters.VibeCountLoader

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.presenterScope

import network.connectivity.ConnectivityListener as ConnectivityObserver

import app.home.models.HomeDataSource as HomeRepository

import injection.ProviderHolder as SyncStatusContext

import app.utils.DateContext as DateFormatter
import schedulers.SchedulerProvider

class HomePresenter @Inject constructor(
private val errorPresenter: ErrorHandler,
private val schedulers: SchedulerProvider,
dateFormatter: DateFormatter,
private val networkObserver: ConnectivityObserver,
private val repository: HomeRepository,
private val syncStatusContext: SyncStatusContext,
@JvmField val homeScreenConfig: HomeScreenConfig,
private val analytics: Analytics,
) : HomeContract.Presenter() {

    private val disposables = CompositeDisposable()

    lateinit var navigator: MainAppNavigator

    private val syncListener = vj.a_2 { checkAndRefresh() }

    /**
     * Each state starts at ERROR; within this class only bannerLoadState is written, by the news
     * fetch.
     */
    @JvmField var autoscrollLoadState: d_2 = LoadState.ERROR
    var promoState: d_2 = LoadState.ERROR
    @JvmField var bannerLoadState: d_2 = LoadState.ERROR
    @JvmField var contentLoadState: d_2 = LoadState.ERROR

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Only a true emission, meaning the network became available, triggers a reload; callbacks
        // run on the UI scheduler and stream errors go to the error handler.
        disposables.add(
            networkObserver.observeConnectivity().observeOn(schedulers.ui).subscribe(
                { isAvailable -> if (isAvailable) checkAndRefresh() },
                errorPresenter::showError
            )
        )

        // One listener instance serves both providers, so a sync finishing in either one calls
        // checkAndRefresh.
        syncStatusContext.secondaryProvider.addSyncListener(syncListener)
        syncStatusContext.primaryProvider.addSyncListener(syncListener)

        // The cast requires the injected repository to be a HomeRepositories, or it throws
        // ClassCastException; the fetch runs on io and delivers on ui.
        disposables.add(
            (repository as HomeRepositories).newsRepository.fetchNews()
                .subscribeOn(schedulers.io()).observeOn(schedulers.ui).subscribe(
                    { result ->
                        bannerLoadState = if (result.adConfig != null) LoadedState(1) else LoadState.EMPTY
                        viewState.showNews(result.adConfig as NewsItemModel?)
                    },
                    { error ->
                        bannerLoadState = LoadState.ERROR
                        errorPresenter.showError(error)
                    }
                )
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // A disposed CompositeDisposable also disposes anything added to it later, so these
        // subscriptions cannot be restarted on the same presenter.
        disposables.dispose()

        // removeListener receives the same listener instance that was passed to addListener.
        syncStatusContext.secondaryProvider.removeSyncListener(syncListener)
        syncStatusContext.primaryProvider.removeSyncListener(syncListener)
    }

    fun logEvent(eventName: String, eventAction: String?) {
        val event = AnalyticsEvent.create(eventName, AnalyticsEventType.ACTION, eventAction)

        analytics.postEvent(event, false)
    }

    /**
     * Loads the wallpaper count only when contentLoadState passes its T() check.
     */
    private fun checkAndRefresh(){
        if (contentLoadState.T()) {
            // The wallpaper count loads in presenterScope, which is cancelled together with the presenter.
            presenterScope.launch {
                // Each qualifying trigger launches its own coroutine here, with no check for a
                // load already running.
                VibeCountLoader(this@HomePresenter).load()
            }
        }
    }

}
