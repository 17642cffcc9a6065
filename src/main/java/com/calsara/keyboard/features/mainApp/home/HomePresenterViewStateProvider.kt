/*
 * Moxy view-state provider that hands out a new HomeViewState on every getViewState call.
 */
package com.calsara.keyboard.features.mainApp.home

import app.ui.adapters.WallpapersViewState as HomeViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HomePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return HomeViewState()
    }
}
