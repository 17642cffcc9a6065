/*
 * Callbacks a wallpapers screen implements: two error states, showing a list, and opening one
 * wallpaper.
 */
package app.wallpapers;

import java.util.List;

import moxy.MvpView;

public interface WallpapersView extends MvpView {

     void showNoConnectionError();

     void showNoContentError();

     void showWallpapers(List<Wallpaper> wallpapers);

     void openWallpaperScreen(Wallpaper wallpaper);
}
