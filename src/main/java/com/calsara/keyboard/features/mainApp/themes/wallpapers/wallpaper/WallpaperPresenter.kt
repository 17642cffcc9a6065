/*
 * Presents one wallpaper, identified by wallpaperUrl, and switches between a progress state and
 * the wallpaper state as connectivity changes. onFirstViewAttach picks the state once from the
 * current network check, and every attachView subscribes to the connectivity stream so that later
 * changes repeat the same choice on the main thread. The subscription lasts from attachView to
 * detachView. The set button only passes the URL on to the view's dialog.
 */
package com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpaper

import android.app.WallpaperManager
import android.content.Context
import android.os.Build
import network.connectivity.ConnectivityListener
import errors.ErrorHandler
import io.reactivex.disposables.Disposable
import schedulers.SchedulerProvider
import app.viewstate.MainView

/**
 * Shows a single wallpaper and whether it can be set, depending on network connectivity
 */
class WallpaperPresenter(
    context: Context,
    private val networkObserver: ConnectivityListener,
    private val errorPresenter: ErrorHandler,
    private val schedulers: SchedulerProvider
) : WallpaperContract.Presenter() {

    private val wallpaperManager = WallpaperManager.getInstance(context)
    private lateinit var disposable: Disposable

    /**
     * Initialize the wallpaper view state
     */
    private fun showWallpaperState() {
        // wallpaperUrl is lateinit, so it must be assigned before a view is attached or this read
        // throws.
        viewState.showWallpaper(wallpaperUrl)
        // The flag given to setDarkTheme is whether the device lets this app set a wallpaper. From
        // API 24 (N) the isSetWallpaperAllowed restriction must also pass; on earlier versions
        // only isWallpaperSupported counts.
        val isDarkTheme =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.isSetWallpaperAllowed && wallpaperManager.isWallpaperSupported
            } else {
                wallpaperManager.isWallpaperSupported
            }
        viewState.setDarkTheme(isDarkTheme)
    }

    override fun onSetWallpaperClicked() {
        viewState.showDialog(wallpaperUrl)
    }

    override fun attachView(view: MainView) {
        super.attachView(view)
        disposable = networkObserver.observeConnectivity()
            .observeOn(schedulers.mainThread())
            .subscribe(
                { isConnected ->
                    if (!isConnected) {
                        viewState.showProgress()
                    } else {
                        showWallpaperState()
                    }
                },
                { throwable -> errorPresenter.showError(throwable) }
            )
    }

    override fun detachView(view: MainView) {
        super.detachView(view)
        // Each attach assigns a new subscription, so disposing it here leaves at most one live
        // subscription per attached view.
        disposable.dispose()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (!networkObserver.isNetworkAvailable()) {
            viewState.showProgress()
        } else {
            showWallpaperState()
        }
    }
}
