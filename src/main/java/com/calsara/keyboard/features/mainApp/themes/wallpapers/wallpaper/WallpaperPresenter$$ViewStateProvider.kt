/*
 * Supplies Moxy with a new MainViewState for the single-wallpaper presenter, which records view
 * commands and replays them to attached views.
 */
package com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpaper

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.viewstate.MainViewState

class `WallpaperPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = MainViewState()
}
