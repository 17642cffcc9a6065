/*
 * Completion actions for the wallpaper flow. Mode 0 dismisses the preview dialog. Any other mode
 * switches the dialog to the done state, then schedules a mode-0 instance on gj.e_2.a. It
 * registers the observer of that delayed action with the controller's disposables. Any throwable
 * is rethrown unchanged through sneakyThrow, because run() declares none.
 */
package app.wallpaper;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import dk.f0_2;

import app.databinding.WallpaperDialogViews;

import java.util.concurrent.TimeUnit;

import ji.z_2;

import wi.q_2;

public final class WallpaperRunnable implements ni.a_2 {
    public final int $preset;
    public final WallpaperController this$0;

    public WallpaperRunnable(WallpaperController wallpaperController, int preset) {
        this.$preset = preset;
        this.this$0 = wallpaperController;
    }

    @Override
    public final void run() {
        try {
            int preset = this.$preset;
            WallpaperController wallpaperController = this.this$0;
            switch (preset) {
                case 0:
                    {
                        q_2.q(wallpaperController, "this$0");
                        // A null dialog makes the dismiss a no-op rather than an error.
                        BaseDialog dialog = wallpaperController.dialog;
                        if (dialog != null) {
                            ((WallpaperPreviewDialog) dialog).dismiss();
                        }
                        return;
                    }
                default:
                    {
                        q_2.q(wallpaperController, "this$0");
                        BaseDialog dialog = wallpaperController.dialog;
                        if (dialog != null) {
                            WallpaperDialogViews binding = ((WallpaperPreviewDialog) dialog).binding;
                            if (binding != null) {
                                // Options and progress are hidden and the done icon is shown. The
                                // status container is left in the state set by the in-progress
                                // handler.
                                binding.optionsGroup.setVisibility(8);
                                binding.statusText.setText(R.string.main_app_themes_wallpapers_done);
                                binding.progressIndicator.setVisibility(8);
                                binding.doneIcon.setVisibility(0);
                            }
                        }
                        // Dismiss the dialog three seconds after showing the done state.
                        TimeUnit unit = TimeUnit.SECONDS;
                        z_2 scheduler = gj.e_2.a;
                        // TimeUnit.SECONDS is an enum constant and is never null; only the
                        // scheduler check can actually fail.
                        if (unit == null) {
                            throw new NullPointerException("unit is null");
                        }
                        if (scheduler == null) {
                            throw new NullPointerException("scheduler is null");
                        }
                        // The delayed action is a new mode-0 instance, so when the delay ends only
                        // the dismiss branch runs.
                        WallpaperRunnable dismissAction = new WallpaperRunnable(wallpaperController, 0);
                        ri.h_2 observer = new ri.h_2(dismissAction);
                        try {
                            si.i_2 timer = new si.i_2(observer, 0);
                            // The timer is handed to the observer before scheduling, so the
                            // observer holds it as soon as the delay is booked.
                            observer.onSubscribe(timer);
                            oi.c_2.c(timer, scheduler.d(timer, 3L, unit));
                        } catch (NullPointerException error) {
                            throw error;
                        } catch (Throwable error) {
                            com.bumptech.glide.d_2.D0(error);
                            f0_2.N0(error);
                            Throwable wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                            wrapped.initCause(error);
                            throw wrapped;
                        }
                        // The timer is already scheduled at this point, so a missing composite
                        // throws only after the dismiss has been booked.
                        li.a_2 disposables = wallpaperController.disposables;
                        if (disposables == null) {
                            q_2.w0("compositeDisposable");
                            throw null;
                        }
                        disposables.a(observer);
                        return;
                    }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The method never returns; its RuntimeException type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
