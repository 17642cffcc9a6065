/*
 * Sets the store's hasStickers flag to whether the sticker vibes fetch returned any items, then
 * calls refresh on the store.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers

import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe

suspend fun StickerPackStore.checkStickerAvailability() {
    MochaSdk.Vibes().fetchVibes(Vibe.Type.STICKER).isNotEmpty()
        .let { stickersAreAvailable ->
            hasStickers = stickersAreAvailable
            refresh()
        }
}
