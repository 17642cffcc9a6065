/*
 * Observable list entry pairing a theme with its mutable download state; the diff callback matches
 * these entries by theme id and compares them by state.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.databinding.BaseObservable;

import app.themes2.KeyboardTheme2;

public final class ThemeItemViewModel extends BaseObservable implements ThemeItem {
    public KeyboardTheme2 theme;
    public DownloadState state;

    public ThemeItemViewModel(KeyboardTheme2 theme, DownloadState state) {
        this.theme = theme;
        this.state = state;
    }

    public final void setState(DownloadState state) {
        this.state = state;
        // Only setState notifies listeners; writing the public state field directly changes the
        // value without telling bound views.
        notifyPropertyChanged(16);
    }
}
