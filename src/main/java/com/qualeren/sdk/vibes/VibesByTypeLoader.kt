/*
 * Loads the vibes of one type, sorted by rank and then by name. A non-null query goes through the
 * dao's category lookup; otherwise every vibe of the type is read with a plain SELECT. Each row is
 * then converted to a Vibe.
 */
package com.qualeren.sdk.vibes

import android.os.CancellationSignal
import com.qualeren.sdk.Vibe
import com.qualeren.sdk.internal.framework.database.VibeCategoryQuery
import com.qualeren.sdk.internal.framework.database.VibeRow
import g7.h0_2
import jh.g0_2
import t1.l0_2

internal class VibesByTypeLoader(
    private val repository: VibeRepository,
    private val type: Vibe.Type,
    private val query: String?,
) {

    suspend fun load(): List<Vibe> {
        val database = repository.proxy.getDatabase()
        val dao = database.recordDao
        val typeString = type.toString()
        // Falls back to every vibe of the type when there is no query or no result for it
        val dtos = query?.let {
            dao.vibesForCategory(
                type = typeString,
                query = it,
            )
        } ?: run {
            // The fallback runs when query is null or the category lookup yields null; an empty
            // list from the lookup is kept as the result.
            val statement = l0_2.e(1, "SELECT * FROM vibes WHERE vibes.type == ?")
            statement.bindString(1, typeString)
            h0_2.S(
                dao.__db,
                CancellationSignal(),
                VibeCategoryQuery(dao, statement, 3),
            ) as List<VibeRow>
        }

        val vibes = dtos.map { dto -> dto.toVibe(g0_2(repository.moshi)) }
        // Rank decides first and name breaks ties, so (1, "B") comes before (2, "A"), and (1, "A")
        // comes before (1, "B").
        return vibes.sortedWith(compareBy(Vibe::rank, Vibe::name))
    }

}
