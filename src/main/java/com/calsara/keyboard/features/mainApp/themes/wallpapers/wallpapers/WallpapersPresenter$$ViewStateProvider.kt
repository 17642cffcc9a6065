/*
 * Supplies Moxy with a new WallpapersViewState for the wallpaper list presenter, so view commands
 * are recorded and replayed to attached views.
 */
package com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpapers

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.wallpapers.WallpapersViewState

class `WallpapersPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = WallpapersViewState()
}
