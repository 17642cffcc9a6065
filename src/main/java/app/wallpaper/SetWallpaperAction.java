/*
 * Wallpaper callback tied to one screen preset: 1 means lock screen, 2 means both screens, and any
 * other value means the home screen. The constructor passes the matching handler name and
 * signature to j_2. Calling c() applies the preset through the WallpaperController and returns
 * q_2.a.
 */
package app.wallpaper;

import jj.q_2;

import wj.j_2;

public final class SetWallpaperAction extends j_2 implements vj.a_2 {
    public final int $preset;

    public SetWallpaperAction(WallpaperController wallpaperController, int preset) {
        // Preset 2, for example, passes "onBothScreensSetClicked" and
        // "onBothScreensSetClicked()V". Values such as 0 or 5 fall through to the home-screen
        // names.
        super(0, wallpaperController, WallpaperController.class, preset == 1 ? "onLockScreenSetClicked" : preset == 2 ? "onBothScreensSetClicked" : "onHomeScreenSetClicked", preset == 1 ? "onLockScreenSetClicked()V" : preset == 2 ? "onBothScreensSetClicked()V" : "onHomeScreenSetClicked()V", 0);
        this.$preset = preset;
    }

    @Override
    public final Object c() {
        q_2 unit = q_2.a;
        // All three branches do the same thing; the choice of screen is made in applyPreset.
        switch (this.$preset) {
            case 0:
                applyPreset();
                return unit;
            case 1:
                applyPreset();
                return unit;
            default:
                applyPreset();
                return unit;
        }
    }

    public final void applyPreset() {
        switch (this.$preset) {
            case 0:
                // This assumes the inherited field c holds the controller given to the
                // constructor. getClass() throws NullPointerException if it is null.
                WallpaperController wallpaperController = (WallpaperController) this.c;
                wallpaperController.getClass();
                wallpaperController.applyScreen(DownloadStatus.Home);
                return;
            case 1:
                WallpaperController lockController = (WallpaperController) this.c;
                lockController.getClass();
                lockController.applyScreen(DownloadStatus.Lock);
                return;
            default:
                WallpaperController bothController = (WallpaperController) this.c;
                bothController.getClass();
                bothController.applyScreen(DownloadStatus.Both);
                return;
        }
    }
}
