/*
 * Builds the sticker pack list by fetching the sticker vibes and then, for each vibe, its
 * stickers, and hands the list to the view model's load callback if one is set. It is itself a
 * suspend function type, so it can be passed directly as a coroutine block.
 */
package keyboard.stickers

import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe
import kotlinx.coroutines.CoroutineScope

class StickerPacksLoader(private val viewModelRef: StickerViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val vibes = MochaSdk.Vibes().fetchVibes(Vibe.Type.STICKER)
        val stickerPacks = buildList {
            for (vibe in vibes) {
                val stickers = MochaSdk.Vibes().fetchVibesByQuery(Vibe.Type.STICKER, vibe.id)
                // Five are taken before dropping null URLs, so with eight stickers where the
                // second lacks a URL the pack gets four thumbnails and a count of eight.
                val firstFiveThumbnailUrls = stickers.take(5).mapNotNull { sticker -> sticker.firstCreativeUrl }
                val stickerPack = StickerPack(
                    ArrayList(firstFiveThumbnailUrls),
                    stickers.size,
                    vibe.id,
                    vibe.name
                )
                add(stickerPack)
            }
        }.also { stickerPacks -> viewModelRef.onStickerPacksLoaded?.invoke(stickerPacks) }
    }
}
