/*
 * Registers a share of the item's vibe with the GIF service, whatever its type.
 */
package vibes

import com.qualeren.sdk.MochaSdk

suspend fun RegisterGifShareCoroutine(item: VibeItem) {
    MochaSdk.Gifs().registerGifShare(item.vibe)
}
