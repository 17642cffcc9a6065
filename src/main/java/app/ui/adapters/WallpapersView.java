package app.ui.adapters;

import app.home.data.NewsItemModel;

import moxy.MvpView;

public interface WallpapersView extends MvpView {
    /**
     * Shows or hides the wallpapers section. The view state replays the last call to views that
     * attach later.
     */
    void showWallpapersSection(boolean showWallpaperFeatureAvailable);

    /** Shows the latest news item, or none. */
    void showNews(NewsItemModel news);
}
