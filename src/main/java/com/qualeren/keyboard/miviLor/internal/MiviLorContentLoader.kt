/*
 * Loads social hub items, calling the API only once the stored expiry time has passed and
 * otherwise serving the local cache. A successful response is saved with a lifetime read from its
 * Cache-Control header. A failed response throws IOException without touching the cache. The
 * result is always read back from the cache after any save.
 */
package com.qualeren.keyboard.miviLor.internal

import app.mivilor.MiviLorDependencies
import app.mivilor.MiviLorItem
import timber.log.Timber
import java.io.IOException

internal class MiviLorContentLoader(
    private val repository: MiviLorDependencies
) {

    suspend operator fun invoke(): List<MiviLorItem> {
        val localCache = repository.cache
        // A missing key reads as 0, so a cache with no stored expiry always fetches.
        if (System.currentTimeMillis() > localCache.preferences.sharedPreferences.getLong("cache_expiry_time", 0L)) {
            Timber.d("$localCache")

            val response = repository.apiClient.getMiviLorContent()
            if (response.isSuccessful) {
                val cacheControl = response.headers()["Cache-Control"]
                val cacheDurationSec: Int
                if (cacheControl != null) {
                    // For example "public, max-age=600" splits into [["public"],
                    // ["max-age","600"]], giving 600 seconds; "private, max-age=600" falls back to
                    // 14400.
                    val directives = cacheControl.split(",").map { it.trim().split("=") }
                    var isPublic = false
                    var maxAge = 0
                    for (directive in directives) {
                        if (directive.size == 1) {
                            if (directive[0] == "public") {
                                isPublic = true
                            }
                            continue
                        }
                        // Tokens with more than one '=' are ignored.
                        if (directive.size == 2) {
                            if (directive[0] == "max-age") {
                                // An unparsable max-age keeps the previous value.
                                try {
                                    maxAge = directive[1].toInt()
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                    // Only a public response with a positive max-age overrides the default duration.
                    cacheDurationSec = if (!isPublic || maxAge <= 0) 14400 else maxAge
                } else {
                    cacheDurationSec = 14400
                }

                // A null body is stored as an empty list, still with the new duration.
                val items = response.body() ?: listOf()
                localCache.saveItems(items, cacheDurationSec)
                Timber.d("${items.size}")
            } else {
                throw IOException("Unable to get social hub content")
            }
        }
        // Items are returned from the cache, not from the response, so the caller sees what the
        // cache holds after the save.
        return localCache.loadItems().also {
            Timber.d("${it.size} - $localCache")
        }
    }

}
