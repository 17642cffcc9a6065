/*
 * Suspends until the SDK fetches the sticker-type vibes, returned as packs.
 */
package packs

import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Pack
import com.qualeren.sdk.Vibe

/** The SDK's sticker packs. */
class PacksLoader {
    suspend fun load(): List<Pack> = MochaSdk.Vibes().fetchVibes(Vibe.Type.STICKER)
}
