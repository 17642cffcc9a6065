/*
 * Returns the distinct ids of all sticker vibes fetched from the SDK.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers

import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe

internal suspend fun stickerPackIds(): Set<String> =
    MochaSdk.Vibes()
        .fetchVibes(Vibe.Type.STICKER)
        .map { it.id }
        .toSet()
