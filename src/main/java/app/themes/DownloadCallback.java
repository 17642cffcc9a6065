/*
 * Handles one theme download for a SearchQuery, with the constructor's parameter order setting
 * index 0 for success and 1 for failure. Success stores the delivered BundledKeyboardTheme on the
 * DownloadStatus, adds that status to the shared ThemeState and asks the panel to select it.
 * Failure logs the throwable, shows bad feedback and puts the status back to Downloadable. The
 * panel steps are skipped while the SearchQuery has no panel attached.
 */
package app.themes;

import app.themes2.BundledKeyboardTheme;

import kotlin.Unit;

import reporting.ErrorLog;
import reporting.ErrorReporter;
import reporting.ErrorReporters;

import util.Intrinsics;

import java.util.ArrayList;

import models.DownloadState;
import models.DownloadStatus;

/**
 * Handles the result of downloading a theme: on success the theme joins the downloaded themes,
 * on failure it is marked downloadable again.
 */
public final class DownloadCallback extends lambdas.FunctionBase implements functions.Callback1 {

    public final DownloadStatus download;
    public final SearchQuery viewModel;
    public final int index;

    /**
     * Argument order (download, viewModel) builds the success handler, index 0.
     */
    public DownloadCallback(DownloadStatus download, SearchQuery viewModel) {
        super(1);
        this.index = 0;
        this.download = download;
        this.viewModel = viewModel;
    }

    /**
     * Argument order (viewModel, download) builds the failure handler, index 1.
     */
    public DownloadCallback(SearchQuery viewModel, DownloadStatus download) {
        super(1);
        this.index = 1;
        this.viewModel = viewModel;
        this.download = download;
    }

    @Override
    public Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        SearchQuery viewModel = this.viewModel;
        DownloadStatus download = this.download;
        switch (index) {

            case 0: {
                BundledKeyboardTheme bundledKeyboardTheme = (BundledKeyboardTheme) arg;
                Intrinsics.n(bundledKeyboardTheme);
                // getClass() throws NullPointerException here if download is null, before any
                // state is changed.
                download.getClass();
                download.theme = bundledKeyboardTheme;
                ThemeState state = viewModel.themeState;
                ArrayList downloadedThemes = state.downloadedThemes;
                // Appended to the list that getThemes places before the default themes; nothing
                // checks for an existing entry, so a repeated success adds the same status again.
                downloadedThemes.add(download);
                ThemesPanel panel = viewModel.panel;
                if (panel != null) {
                    ThemesButtonPanel buttonPanel = (ThemesButtonPanel) panel;
                    buttonPanel.selectTheme(download);
                }
                return unit;
            }

            default: {
                Throwable th = (Throwable) arg;
                ErrorReporter errorReporter = ErrorReporters.reporter;
                Intrinsics.n(th);
                errorReporter.getClass();
                // Logged before any UI change, so the error is recorded even when no panel is
                // attached.
                ErrorLog.log(th);
                ThemesPanel panel = viewModel.panel;
                if (panel != null) {
                    ThemesButtonPanel buttonPanel = (ThemesButtonPanel) panel;
                    buttonPanel.showBadFeedback();
                }
                // Resetting the status and notifying property id 16 lets views bound to this
                // download redraw it as downloadable again.
                download.status = DownloadState.Downloadable;
                download.notifyPropertyChanged(16);
                return unit;
            }
        }
    }
}
