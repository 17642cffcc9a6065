/*
 * Keeps recent search keywords as a JSON list in a string preference and broadcasts each change.
 * Every mutation reloads the list on the injected dispatcher, rewrites the serialized form, emits
 * the new list on recentsEvents and then logs the stored entries through collectRecents.
 */
package com.qualeren.sdk.search.internal.recents

import com.qualeren.sdk.internal.framework.data.AppPreferences as PreferenceStore
import com.qualeren.sdk.internal.framework.data.StringPreference
import com.qualeren.sdk.internal.repository.search.SearchStateLambda
import json.JsonParser
import com.squareup.moshi.Moshi as JsonProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import logging.LoggerHolder

internal class RecentsRepository(
    @JvmField val jsonProvider: JsonProvider,
    preferences: PreferenceStore,
    private val dispatcher: CoroutineDispatcher
) : RecentSearchesCallback {
    /**
     * Evaluated on each addRecent call, and only there is the list cut to this limit.
     */
    private val recentsLimit: () -> Int = { SearchStateLambda.LAMBDA_8.c() as Int }
    @JvmField internal val recentsStore: Lazy<StringPreference> = lazy { preferences.providesRecentsStore() }
    /**
     * Replay 1 hands the latest list to new collectors, and DROP_OLDEST keeps emit from
     * suspending.
     */
    @JvmField internal val recentsEvents = MutableSharedFlow<List<String>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    @JvmField internal val recentsFormatter: Lazy<JsonParser> = lazy {
        jsonProvider.providesRecentSearchesAdapter()
    }

    suspend fun addRecent(keyword: String) {
        withContext(dispatcher) {
            // Lowercasing merges case variants. With ["cats","dogs"] and a limit of 2, adding
            // "Dogs" gives ["dogs","cats"], and then adding "Birds" gives ["birds","dogs"].
            val updated = loadRecents().toMutableList().apply {
                remove(keyword.lowercase())
                add(0, keyword.lowercase())
            }.take(recentsLimit())

            val asString = recentsFormatter.value.toJson(updated)
            recentsStore.value.write(asString)
            recentsEvents.emit(updated)

            collectRecents()
        }
    }

    suspend fun clearRecents() = withContext(dispatcher) {
        // Stores null rather than an empty JSON list, while subscribers still receive an explicit
        // empty list.
        recentsStore.value.write(null)
        recentsEvents.emit(emptyList())

        collectRecents()
    }

    suspend fun removeRecent(keyword: String) = withContext(dispatcher) {
        val updated = loadRecents().toMutableList().apply {
            // remove drops only the first match, and addRecent keeps entries unique.
            remove(keyword.lowercase())
        }

        recentsStore.value.write(recentsFormatter.value.toJson(updated))
        recentsEvents.emit(updated)

        collectRecents()
    }

    /** Logs the stored recent searches. */
    private suspend fun collectRecents() {
        // Reads the store again instead of using the emitted list, logging once before, once per
        // entry and once after.
        LoggerHolder.logger.log()
        val recents = loadRecents()
        recents.forEach { _ -> LoggerHolder.logger.log() }
        LoggerHolder.logger.log()
    }

    /** A missing stored value gives an empty list, and so does a null or failed parse (RecentSearchesLoader). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadRecents(): List<String> =
        withContext(dispatcher, RecentSearchesLoader(this, null) as suspend CoroutineScope.() -> List<String>)

    companion object {
        /** collectRecents in the static form that RecentSearchesContinuation resumes. */
        @JvmStatic
        suspend fun collectRecents(repository: RecentsRepository) = repository.collectRecents()
    }
}
