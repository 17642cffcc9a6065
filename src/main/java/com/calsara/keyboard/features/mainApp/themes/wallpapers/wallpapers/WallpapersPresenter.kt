/*
 * Loads the wallpaper list through the loadWallpapersBlock coroutine and follows connectivity for
 * the presenter's whole life, not per view. On first attach it loads at once if the network is up,
 * and otherwise shows a no-connection error. A connectivity subscription then reloads only when
 * the network returns and loadState is LoadState.EmptyList. It also registers a
 * LoadWallpapersCommand as a sync listener on the primary provider, and onDestroy disposes the
 * subscription and removes a sync listener.
 */
package com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpapers

import network.connectivity.ConnectivityObserver
import errors.ErrorHandler
import injection.ProviderHolder
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import moxy.presenterScope
import schedulers.SchedulerProvider
import wallpapers.LoadState
import app.wallpapers.LoadWallpapersCommand
import app.wallpapers.Wallpaper
import app.wallpapers.loadWallpapersBlock

/**
 * Loads the wallpaper list and follows network connectivity
 */
class WallpapersPresenter(
    private val schedulers: SchedulerProvider,
    private val networkObserver: ConnectivityObserver,
    private val errorPresenter: ErrorHandler,
    private val vibesSyncStatusContent: ProviderHolder
) : WallpapersContract.Presenter() {

    /**
     * Holds the connectivity subscription so that onDestroy can dispose it in one call.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Checked against LoadState.EmptyList on each reconnect. It starts as None, so a reconnect
     * before anything changes it does not reload.
     */
    internal var loadState: LoadState = LoadState.None

    /** The wallpapers last shown, in list order. */
    internal var wallpapers: List<Wallpaper> = emptyList()

    override fun onItemClick(position: Int) {
        // position indexes the last shown list; a position outside it throws
        // IndexOutOfBoundsException.
        viewState.openWallpaperScreen(wallpapers[position])
    }

    /**
     * Launched in presenterScope, so a running load is cancelled when the presenter is destroyed;
     * the Main and IO dispatchers are handed to the block.
     */
    fun loadWallpapers(): Job =
        presenterScope.launch { loadWallpapersBlock(Dispatchers.Main, Dispatchers.IO) }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        vibesSyncStatusContent.primaryProvider.removeSyncListener(
            LoadWallpapersCommand(this, 0)
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Check for a network connection and initially load data if needed
        if (networkObserver.isNetworkAvailable()) {
            loadWallpapers()
        } else {
            viewState.showNoConnectionError()
        }
        // Update internal state based on the network availability
        val networkDisposable = networkObserver.observeConnectivity()
            .observeOn(schedulers.mainThread())
            .subscribe(
                { isConnected ->
                    if (isConnected) {
                        // Re-initialize the wallpapers if the network has become available again
                        if (loadState == LoadState.EmptyList) {
                            loadWallpapers()
                        }
                    }
                },
                { throwable -> errorPresenter.showError(throwable) }
            )
        // Added to the composite so that onDestroy disposes it.
        compositeDisposable.add(networkDisposable)
        vibesSyncStatusContent.primaryProvider.addSyncListener(
            LoadWallpapersCommand(this, 1)
        )
    }
}
