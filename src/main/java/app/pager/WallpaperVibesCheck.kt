/*
 * Fetches wallpaper vibes and, when any has non-empty creatives, marks the presenter started,
 * attaches the registered fragment's full pager and removes a sync listener.
 */
package app.pager

import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe

internal suspend fun checkWallpaperVibes(presenter: CoroutineController) {
    val wallpapers = MochaSdk.Vibes().fetchVibesByQuery(Vibe.Type.WALLPAPER, null)
    val hasWallpapers = wallpapers.firstOrNull { !it.creatives.isNullOrEmpty() }
    if (hasWallpapers != null) {
        presenter.started = true
        presenter.job?.let { (it as ThemesFragment2).attachPager() }
        presenter.scope.primaryProvider.removeSyncListener(PresenterAction(presenter, 13))
    }
}
