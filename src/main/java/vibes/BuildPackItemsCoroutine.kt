/*
 * Builds the section list for a vibes screen. A PlaceholderItem comes first when the presenter's
 * vibe type has recent entries, checked in the GIF store for GIF types. It is followed by one
 * PackLabel per collected pack.
 */
package vibes

import app.items.PackLabel
import app.items.PlaceholderItem
import app.items.BindableItem as VibesSectionView
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Pack

suspend fun BuildPackItemsCoroutine(presenter: VibesPresenter) = buildList<VibesSectionView> {
    val packs = presenter.collectVibes() as List<Pack>
    val hasRecent = when {
        presenter.getVibeType().isGif -> MochaSdk.Gifs().hasRecentGifs()
        else -> MochaSdk.Vibes().hasRecentVibes(presenter.getVibeType())
    }
    if (hasRecent) add(PlaceholderItem())
    addAll(packs.map(::PackLabel))
}.toList()
