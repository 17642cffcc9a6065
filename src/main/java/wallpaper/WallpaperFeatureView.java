package wallpaper;

import moxy.MvpView;

/**
 * A view told whether the wallpaper feature is available; ShowWallpaperCommand's second kind drives it.
 */
public interface WallpaperFeatureView extends MvpView {
    void showWallpaperFeatureAvailable(boolean showWallpaperFeatureAvailable);
}
