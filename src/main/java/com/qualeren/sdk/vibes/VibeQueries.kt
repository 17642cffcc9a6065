package com.qualeren.sdk.vibes

import android.os.CancellationSignal
import com.qualeren.sdk.internal.framework.database.VibeCategoryDao
import com.qualeren.sdk.internal.framework.database.VibeCategoryQuery
import com.qualeren.sdk.internal.framework.database.VibeRow
import g7.h0_2
import t1.l0_2

/**
 * The vibes of the type in the category, by the DAO's category query (queryVibesByCategoryAndType) run through Room's
 * coroutine executor.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun VibeCategoryDao.vibesForCategory(type: String, query: String): List<VibeRow> {
    val statement = l0_2.e(2, "\n        SELECT * FROM vibes\n        JOIN vibes_categories ON vibes.rowid = vibes_categories.rowid\n        WHERE vibes_categories.category == ? AND vibes.type == ?\n        ")
    statement.bindString(1, query)
    statement.bindString(2, type)
    return h0_2.S(__db, CancellationSignal(), VibeCategoryQuery(this, statement, 4)) as List<VibeRow>
}
