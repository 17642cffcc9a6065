/*
 * Stand-in for an SDK 36 platform class that the build's android-all (SDK 35) lacks: Robolectric 4.18.1's
 * WallpaperManager shadow names it in its method signatures, so WallpaperManager can't load without it. Nothing calls it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
