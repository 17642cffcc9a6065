/*
 * Handles wallpaper job events for a controller. Mode 0 ignores its argument and switches the
 * preview dialog to the in-progress view. Any other mode treats the argument as a Throwable,
 * reports it with showError, and dismisses the dialog. Both modes return q_2.a.
 */
package app.wallpaper;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import app.databinding.WallpaperDialogViews;

import jj.q_2;

import wj.l_2;

import errors.ErrorHandler;

public final class WallpaperResultHandler extends l_2 implements vj.b_2 {
    public final int $preset;
    public final WallpaperController $this_run;

    public WallpaperResultHandler(WallpaperController wallpaperController, int preset) {
        super(1);
        this.$preset = preset;
        this.$this_run = wallpaperController;
    }

    @Override
    public final Object invoke(Object obj) {
        q_2 unit = q_2.a;
        int preset = this.$preset;
        WallpaperController wallpaperController = this.$this_run;
        switch (preset) {
            case 0:
                BaseDialog baseDialog = wallpaperController.dialog;
                // If there is no dialog or binding, nothing changes. The dialog must be a
                // WallpaperPreviewDialog, or the cast fails.
                if (baseDialog != null) {
                    WallpaperDialogViews wallpaperDialogViews = ((WallpaperPreviewDialog) baseDialog).binding;
                    if (wallpaperDialogViews != null) {
                        // Visibility values follow Android: 0 is VISIBLE and 8 is GONE. This shows
                        // the status and progress and hides the options and the done icon.
                        wallpaperDialogViews.statusContainer.setVisibility(0);
                        wallpaperDialogViews.optionsGroup.setVisibility(8);
                        wallpaperDialogViews.statusText.setText(R.string.main_app_themes_wallpapers_setting_wallpaper);
                        wallpaperDialogViews.progressIndicator.setVisibility(0);
                        wallpaperDialogViews.doneIcon.setVisibility(8);
                    }
                }
                return unit;
            default:
                // The cast assumes this mode is only called with a Throwable; any other argument
                // throws ClassCastException.
                Throwable error = (Throwable) obj;
                ErrorHandler errorHandler = wallpaperController.logger;
                wi.q_2.n(error);
                errorHandler.showError(error);
                // The error is reported before the dismiss, so showError runs even if there is no
                // dialog.
                BaseDialog failedDialog = wallpaperController.dialog;
                if (failedDialog != null) {
                    ((WallpaperPreviewDialog) failedDialog).dismiss();
                }
                return unit;
        }
    }
}
