/*
 * Counts wallpaper vibes that have at least one creative, stores the count on the presenter, and
 * shows the wallpapers row only when the count is positive.
 */
package app.ui.adapters

import com.calsara.keyboard.features.mainApp.home.HomePresenter
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe

class VibeCountLoader(
    private val presenter: HomePresenter
) {
    suspend fun load() {
        val vibeRepository = MochaSdk.Vibes()
        val weekLimitedVibes = vibeRepository.fetchVibesByQuery(
            Vibe.Type.WALLPAPER,
            null
        )
        var count: Int = 0
        // For example, vibes with 2, 0 and null creatives give a count of 1.
        for (vibe in weekLimitedVibes) {
            vibe.creatives?.let { creatives ->
                creatives.size.takeIf {
                    it > 0
                }?.also { count = count.plus(1) }
            }
        }
        presenter.promoState = LoadedState(count)

        presenter.viewState.showWallpapersSection(count > 0)
    }
}
