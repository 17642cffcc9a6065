package vibes

import com.qualeren.sdk.MochaSdk
import ui.Dimens

/**
 * The fetched results are padded according to the loaded item count before the loaded items are
 * appended.
 */
suspend fun VibesPresenter.LoadVibesCoroutine() {
    val data = Dimens.toItemList(search(null))
    val vibes = when {
        getVibeType().isGif -> MochaSdk.Gifs().getContentPreviewGifs()
        else -> MochaSdk.Vibes().fetchVibesByQuery(getVibeType(), null)
    }
    // padded fetched results come first, followed by the loaded items
    val items = buildItems(data.size, vibes) + data
    // Nothing is submitted when the screen view or its handler is gone.
    screen?.screenHandler?.postResults(items)
}
