/*
 * Fetches the ids of the sticker vibes from MochaSdk as a set. It also wraps that suspend call as
 * a Callback1 that Java code starts by passing a continuation.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers

import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe
import functions.Callback1
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun stickerPackIds(): Set<String> =
    MochaSdk.Vibes()
        .fetchVibes(Vibe.Type.STICKER)
        .map { it.id }
        .toSet()

/** [stickerPackIds] as the one-argument function a Java caller starts with its continuation. */
internal class StickerPackIdsCoroutine(completion: Continuation<*>?) : Callback1 {
    // The result is either the id set or the suspension marker.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        ::stickerPackIds.startCoroutineUninterceptedOrReturn(p1 as Continuation<Set<String>>)
}
