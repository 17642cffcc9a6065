/*
 * Loads up to 50 of the most recently used vibes of one type, newest first. It joins vibes_recent
 * to vibes on uid, runs the query through the sync preference dao's database, and converts each
 * row to a Vibe.
 */
package com.qualeren.sdk.vibes

import android.os.CancellationSignal
import com.qualeren.sdk.Vibe
import com.qualeren.sdk.internal.framework.database.RecentVibeQuery
import com.qualeren.sdk.internal.framework.database.VibeRow
import g7.h0_2
import jh.g0_2
import t1.i0_2
import t1.l0_2

internal class RecentVibesLoader(
    private val repository: VibeRepository,
    private val type: Vibe.Type,
) {

    suspend fun load(): List<Vibe> {
        val database = repository.proxy.getDatabase()
        val options = database.syncPreferenceDao
        val typeString = type.toString()
        val rawQuery = "\n            SELECT * FROM vibes_recent\n            INNER JOIN vibes ON vibes.uid = vibes_recent.uid\n            WHERE vibes.type = ?\n            ORDER BY vibes_recent.timestamp DESC\n            LIMIT ?\n        "

        val statement = l0_2.e(2, rawQuery)
        statement.bindString(1, typeString)
        // The second placeholder is the LIMIT, so no more than 50 rows come back.
        statement.bindLong(2, 50L)

        val dtos = h0_2.S(
            options.database as i0_2,
            CancellationSignal(),
            RecentVibeQuery(options, statement, 0),
        ) as Iterable<VibeRow>

        // map keeps the query's timestamp-descending order.
        return dtos.map { dto -> dto.toVibe(g0_2(repository.moshi)) }
    }

}
