/*
 * Loads wallpaper vibes for the presenter. It marks loading, fetches on the io dispatcher and
 * keeps only the vibes that yield a full Wallpaper. It then stores the list on the presenter and
 * shows either the list or a no-content error.
 */
package app.wallpapers

import com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpapers.WallpapersPresenter
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import wallpapers.LoadState

internal suspend fun WallpapersPresenter.loadWallpapersBlock(main: CoroutineDispatcher, io: CoroutineDispatcher) {
    loadState = LoadState.Loading

    // An exception from the fetch propagates and leaves loadState at Loading.
    val vibes = withContext(io) {
        MochaSdk.Vibes()
            .fetchVibesByQuery(Vibe.Type.WALLPAPER, null)
    }

    loadState = LoadState.Loaded

    val wallpapers = buildList {
        vibes.forEach { vibe ->
            val creatives = vibe.creatives

            add(
                creatives.takeIf {
                    it != null && it.isNotEmpty()
                }?.let {
                    val thumbnail = vibe.thumbnail
                    val creative = vibe.creatives?.firstOrNull()

                    if(thumbnail != null && creative != null)
                        creative.url?.let { url -> Wallpaper(vibe.id, thumbnail, url) }
                    else null
                }
            )
        }
    }.filterNotNull()

    this.wallpapers = wallpapers
    when {
        wallpapers.isNotEmpty() -> viewState.showWallpapers(wallpapers)
        else -> viewState.showNoContentError()
    }
}
