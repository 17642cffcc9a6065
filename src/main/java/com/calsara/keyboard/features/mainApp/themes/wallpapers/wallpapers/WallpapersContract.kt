/*
 * Abstract Moxy presenter base for the wallpaper list screen, bound to WallpapersView.
 */
package com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpapers

import moxy.MvpPresenter
import app.wallpapers.WallpapersView

interface WallpapersContract {

    abstract class Presenter : MvpPresenter<WallpapersView>()
}
