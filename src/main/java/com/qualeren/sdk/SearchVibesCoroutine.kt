/*
 * Suspends until a vibes search for the given term and vibe type calls back, ignoring the
 * callback's argument and resuming with Unit.
 */
package com.qualeren.sdk

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

internal suspend fun MochaSdkSearch.searchVibes(
    vibeType: Vibe.Type,
    searchTerm: String,
): Unit = suspendCoroutine { cont ->
    Timber.d("$vibeType")
    search(
        Search(searchTerm, SearchChannel.vibesChannel).vibes(vibeType),
    ) { _ ->
        cont.resume(Unit)
    }
}
