/*
 * Builds a single Pack for one category of one vibe type, or returns null when that category has
 * no vibes. The category's vibes come from the dao's category lookup and supply the featured
 * image. A separate grouped query gives the pack's earliest and latest created_at, and the pack's
 * name is derived from the category string.
 */
package com.qualeren.sdk.vibes

import android.os.CancellationSignal
import com.qualeren.sdk.Pack
import com.qualeren.sdk.Vibe
import com.qualeren.sdk.internal.framework.database.PackMetadata
import com.qualeren.sdk.internal.framework.database.VibeCategoryQuery
import g7.h0_2
import jh.g0_2
import t1.l0_2

internal class VibePackLoader(
    private val repository: VibeRepository,
    private val type: Vibe.Type,
    private val query: String,
) {

    suspend fun load(): Pack? {
        val database = repository.proxy.getDatabase()
        val dao = database.recordDao
        val typeString = type.toString()
        val vibes = dao.vibesForCategory(
            type = typeString,
            query = query,
        ).map { row ->
            row.toVibe(g0_2(repository.moshi))
        }

        // Returning here skips the metadata query when the category is empty.
        if (vibes.isEmpty()) return null

        val rawQuery = "\n        SELECT\n            c.category AS category,\n            MIN(v.created_at) AS created_at,\n            MAX(v.created_at) AS updated_at,\n            v.type AS type\n        FROM\n            vibes_categories AS c,\n            vibes AS v\n        JOIN vibes ON v.rowid = c.rowid\n        WHERE v.type == ? AND c.category == ?\n        GROUP BY category\n        LIMIT 1\n        "

        val statement = l0_2.e(2, rawQuery)
        statement.bindString(1, typeString)
        // The category is matched exactly, unlike the LIKE filter in AllVibesPackLoader.
        statement.bindString(2, query)

        val packMetadata = h0_2.S(
            dao.__db,
            CancellationSignal(),
            VibeCategoryQuery(dao, statement, 1),
        ) as PackMetadata

        // The featured image comes from the first vibe in the order vibesForCategory returns, and
        // is null if that vibe has no "featured_image" creative.
        val featuredVibe = vibes.firstOrNull()
        val featuredUrl = featuredVibe?.creatives
            ?.firstOrNull { it.type == "featured_image" }
            ?.url

        // For example, "Retro!#1" becomes "Retro!" after substringBefore and then "Retro" after
        // trimEnd.
        val displayName = query
            .substringBefore('#')
            .trimEnd('!')

        // The id keeps the raw query string, suffixes included, so it matches the category column.
        return Pack(
            id = query,
            createdAt = packMetadata.createdAt,
            updatedAt = packMetadata.updatedAt,
            featuredImageUrl = featuredUrl,
            name = displayName,
        )
    }
}
