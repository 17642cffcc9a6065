/*
 * Moxy view contract for the main screen: dark theme, a message dialog, progress and a wallpaper.
 */
package app.viewstate;

import moxy.MvpView;

public interface MainView extends MvpView {
    void setDarkTheme(final boolean p0);

    void showDialog(final String p0);

    void showProgress();

    void showWallpaper(final String p0);
}
