/*
 * Reports whether the presenter's vibe type has recent items, asking the GIF store for GIF types.
 */
package vibes

import com.qualeren.sdk.MochaSdk

suspend fun HasRecentCoroutine(presenter: VibesPresenter) = when {
    presenter.getVibeType().isGif -> MochaSdk.Gifs().hasRecentGifs()
    else -> MochaSdk.Vibes().hasRecentVibes(presenter.getVibeType())
}
