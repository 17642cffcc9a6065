/*
 * Lists every pack (category) of one vibe type, ordered by creation time. A first query gives each
 * category's earliest and latest vibe created_at, and a second query fetches featured vibes in
 * categories whose name ends in '!'. Rows from the second query are turned into Vibe objects, and
 * each category from the first query becomes a Pack. A pack's image comes from the first featured
 * vibe's "featured_image" creative, so a category with no featured vibe gets a null image URL.
 */
package com.qualeren.sdk.vibes

import android.os.CancellationSignal
import com.qualeren.sdk.Pack
import com.qualeren.sdk.Vibe
import com.qualeren.sdk.internal.framework.database.PackMetadata
import com.qualeren.sdk.internal.framework.database.VibeCategoryQuery
import com.qualeren.sdk.internal.framework.database.VibeRow
import g7.h0_2
import jh.g0_2
import t1.l0_2

internal class AllVibesPackLoader(
    private val repository: VibeRepository,
    private val type: Vibe.Type,
) {

    suspend fun load(): List<Pack> {
        val database = repository.proxy.getDatabase()
        val dao = database.recordDao
        val typeString = type.toString()

        val rawQuery = "\n        SELECT\n            c.category AS category,\n            MIN(v.created_at) AS created_at,\n            MAX(v.created_at) AS updated_at,\n\t\t\tv.type AS type\n        FROM\n            vibes_categories AS c,\n            vibes AS v\n        JOIN vibes ON v.rowid = c.rowid\n        WHERE v.type == ?\n        GROUP BY category\n        "

        val metadataStatement = l0_2.e(1, rawQuery)
        // The vibe type string fills the only placeholder, so only that type's rows are grouped.
        metadataStatement.bindString(1, typeString)

        // The result is cast to a map keyed by category without a check; the other query in this
        // method and the ones in VibePackLoader and VibesByTypeLoader pass the same query class
        // with a different number.
        val metadata = h0_2.S(
            dao.__db,
            CancellationSignal(),
            VibeCategoryQuery(dao, metadataStatement, 0),
        ) as Map<String, PackMetadata>

        // LIKE '%!' keeps only categories ending in '!', and featured > 0 drops vibes that aren't
        // featured.
        val vibesQuery = "\n        SELECT\n            *\n        FROM\n            vibes\n        JOIN vibes_categories ON vibes.rowid = vibes_categories.rowid\n        WHERE vibes.type == ? AND category LIKE '%!' AND vibes.featured > 0\n        "

        val vibesStatement = l0_2.e(1, vibesQuery)
        vibesStatement.bindString(1, typeString)

        val rowsByCategory = h0_2.S(
            dao.__db,
            CancellationSignal(),
            VibeCategoryQuery(dao, vibesStatement, 2),
        ) as Map<String, Iterable<VibeRow>>

        // Each row gets its own g0_2 built from repository.moshi while it is converted.
        val vibesByCategory = rowsByCategory
            .mapValues { (_, rows) -> rows.map { row -> row.toVibe(g0_2(repository.moshi)) } }

        // Only categories from the metadata query produce packs; featured vibes whose category is
        // missing there are dropped.
        return metadata.map { (category, packMetadata) ->

            val featuredVibe = vibesByCategory[category]?.firstOrNull()
            val featuredUrl = featuredVibe?.creatives
                ?.firstOrNull { it.type == "featured_image" }
                ?.url

            // For example, "Beach#3" becomes "Beach", and "Summer!" becomes "Summer".
            val displayName = category
                .substringBefore('#')
                .trimEnd('!')

            Pack(
                id = category,
                createdAt = packMetadata.createdAt,
                updatedAt = packMetadata.updatedAt,
                featuredImageUrl = featuredUrl,
                name = displayName,
            )
        }.sortedWith(compareBy(Pack::createdAt))
    }
}
