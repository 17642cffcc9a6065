package com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpaper

import moxy.MvpPresenter
import app.viewstate.MainView

interface WallpaperContract {

    abstract class Presenter : MvpPresenter<MainView>() {
        /**
         * Must be assigned before the first view attaches; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var wallpaperUrl: String

        /** The set button was tapped: the view offers where to set the wallpaper. */
        abstract fun onSetWallpaperClicked()
    }
}
