/*
 * Declares the abstract Moxy presenter base that HomePresenter extends, typed to HomeView.
 */
package com.calsara.keyboard.features.mainApp.home

import app.ui.adapters.WallpapersView as HomeView
import moxy.MvpPresenter

object HomeContract {
    abstract class Presenter: MvpPresenter<HomeView>()
}
