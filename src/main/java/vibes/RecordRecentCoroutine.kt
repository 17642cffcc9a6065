/*
 * Records the item's vibe id as recent in the GIF store for GIF types, otherwise in the vibe
 * store.
 */
package vibes

import com.qualeren.sdk.MochaSdk

suspend fun RecordRecentCoroutine(item: VibeItem) {
    when {
        item.vibe.type.isGif -> MochaSdk.Gifs().addRecentGif(item.vibe.id)
        else -> MochaSdk.Vibes().addRecentVibe(item.vibe.id)
    }
}
