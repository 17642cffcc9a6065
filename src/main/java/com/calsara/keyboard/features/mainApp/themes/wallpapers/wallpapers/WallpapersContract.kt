package com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpapers

import moxy.MvpPresenter
import app.wallpapers.WallpapersView

interface WallpapersContract {

    /**
     * Presenter bound to WallpapersView; a tap on a listed wallpaper comes in by its position.
     */
    abstract class Presenter : MvpPresenter<WallpapersView>() {
        abstract fun onItemClick(position: Int)
    }
}
