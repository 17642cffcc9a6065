// The SDK's vibes facade (MochaSdk.Vibes()): packs and vibes of a type from mocha.db, and the recent vibes.
package com.qualeren.sdk.vibes

import androidx.annotation.Keep
import com.qualeren.sdk.Pack
import com.qualeren.sdk.Vibe
import kotlinx.coroutines.withContext

@Keep
class MochaVibesSdk internal constructor(
    private val repository: VibeRepository,
) {
    /** The packs of the type, oldest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchVibes(type: Vibe.Type): List<Pack> =
        repository.fetchVibes(type) as List<Pack>

    /** The vibes of the type in the pack named by query; every vibe of the type when query is null. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchVibesByQuery(type: Vibe.Type, query: String?): List<Vibe> =
        repository.fetchVibesByQuery(type, query) as List<Vibe>

    suspend fun getVibes(type: Vibe.Type): List<Pack> = fetchVibes(type)

    /** The pack of the type with this id, or null when there is none. */
    suspend fun pack(type: Vibe.Type, id: String): Pack? = fetchVibes(type).firstOrNull { it.id == id }

    suspend fun hasRecentVibes(type: Vibe.Type): Boolean =
        withContext(repository.ioDispatcher) { RecentVibesLoader(repository, type).load().isNotEmpty() }

    /** The recent vibes of the type, newest first. */
    suspend fun getRecentVibes(type: Vibe.Type): List<Vibe> =
        withContext(repository.ioDispatcher) { RecentVibesLoader(repository, type).load() }

    suspend fun addRecentVibe(id: String) {
        withContext(repository.ioDispatcher) { VibeTimestampRecorder(repository, id).record() }
    }
}
