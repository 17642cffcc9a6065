/*
 * Looks up a sticker pack by key through MochaSdk and turns it into a NamedItemModel of the pack's
 * id, name and image URLs, or returns null.
 */
package app.model

import androidx.lifecycle.ViewModel
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe

class StickerPackViewModel : ViewModel() {

    suspend fun loadPack(key: String?): NamedItemModel? {
        if (key == null) return null
        val vibes = MochaSdk.Vibes()
        val vibeType = Vibe.Type.STICKER
        val pack = vibes.pack(vibeType, key)

        if (pack != null) {
            // Vibes without a first creative URL are dropped from the list.
            val vibesList = MochaSdk.Vibes().fetchVibesByQuery(vibeType, key)
            return NamedItemModel(
                pack.id,
                pack.name,
                ArrayList(vibesList.mapNotNull { vibe ->
                    vibe.firstCreativeUrl
                })
            )
        }
        return null
    }
}
