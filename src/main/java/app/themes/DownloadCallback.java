/*
 * Completes a theme download for one ThemeItem: index 0 receives the downloaded
 * BundledKeyboardTheme and index 1 receives the failure. On success the item takes the theme, is
 * appended to the presenter's downloadedThemes, becomes Available and is selected in the panel. On
 * failure the error is logged, the panel shows bad feedback and the item goes back to
 * Downloadable. Both paths fire a property change so bound views refresh.
 */
package app.themes;

import app.themes2.BundledKeyboardTheme;

import kotlin.Unit;

import timber.log.Timber;

import util.Intrinsics;

import java.util.ArrayList;

import themes.ThemeItem;

/**
 * Handles the result of downloading a theme: on success the theme joins the downloaded themes,
 * on failure it is marked downloadable again.
 */
public final class DownloadCallback extends lambdas.FunctionBase implements functions.Callback1 {

    public final ThemeItem download;
    public final ThemePickerPresenter viewModel;
    public final int index;

    /**
     * Argument order picks the path: passing the download first builds the success callback (index
     * 0).
     */
    public DownloadCallback(ThemeItem download, ThemePickerPresenter viewModel) {
        super(1);
        this.index = 0;
        this.download = download;
        this.viewModel = viewModel;
    }

    /**
     * Passing the viewModel first builds the failure callback (index 1); the fields are the same
     * as for success.
     */
    public DownloadCallback(ThemePickerPresenter viewModel, ThemeItem download) {
        super(1);
        this.index = 1;
        this.viewModel = viewModel;
        this.download = download;
    }

    @Override
    public Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        ThemePickerPresenter viewModel = this.viewModel;
        ThemeItem download = this.download;
        switch (index) {

            case 0: {
                BundledKeyboardTheme bundledKeyboardTheme = (BundledKeyboardTheme) arg;
                Intrinsics.n(bundledKeyboardTheme);
                download.getClass();
                download.theme = bundledKeyboardTheme;
                ThemeState state = viewModel.model;
                ArrayList downloadedThemes = state.downloadedThemes;
                // Appended as is; the list is not checked for an existing entry.
                downloadedThemes.add(download);
                // The theme is on the device now, so bound views stop showing it as downloading.
                download.state = themes.ThemeState.Available;
                // Raises change id 16 after the state write; the failure path raises the same id.
                download.notifyPropertyChanged(16);
                ThemesPanel panel = viewModel.itemController;
                // Selection happens only while the presenter has a panel attached; with none, the
                // theme is still recorded.
                if (panel != null) {
                    ThemesButtonPanel buttonPanel = (ThemesButtonPanel) panel;
                    buttonPanel.selectTheme(download);
                }
                return unit;
            }

            default: {
                Throwable th = (Throwable) arg;
                Timber.Forest errorReporter = Timber.Forest;
                Intrinsics.n(th);
                errorReporter.getClass();
                Timber.e(th);
                ThemesPanel panel = viewModel.itemController;
                if (panel != null) {
                    ThemesButtonPanel buttonPanel = (ThemesButtonPanel) panel;
                    buttonPanel.showBadFeedback();
                }
                // The item reverts to Downloadable, and nothing is added to downloadedThemes on
                // this path.
                download.state = themes.ThemeState.Downloadable;
                download.notifyPropertyChanged(16);
                return unit;
            }
        }
    }
}
