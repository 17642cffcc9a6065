/*
 * Keeps a database with three adapters and builds a join query over vibes and vibes_categories,
 * filtered by category and type. The read is handed to g7.h0_2.S along with a continuation.
 */
package com.qualeren.sdk.internal.framework.database;

import android.os.CancellationSignal;

public final class VibeCategoryDao {
    public final t1.i0_2 __db;
    public final VibeInsertAdapter __deleteAdapter;
    public final VibeInsertAdapter __insertAdapter;
    public final s2.y_2 __upsertAdapter;

    public VibeCategoryDao(t1.i0_2 roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapter = new VibeInsertAdapter(roomDatabase, 0);
        this.__deleteAdapter = new VibeInsertAdapter(roomDatabase, 1);
        this.__upsertAdapter = new s2.y_2(this, roomDatabase, 13);
    }

    public final Object queryVibesByCategoryAndType(String type, String category, nj.d_2 continuation) {
        // Parameter 1 is the category and parameter 2 the type, the reverse of this method's
        // argument order.
        t1.l0_2 query = t1.l0_2.e(2, "\n        SELECT * FROM vibes\n        JOIN vibes_categories ON vibes.rowid = vibes_categories.rowid\n        WHERE vibes_categories.category == ? AND vibes.type == ?\n        ");
        if (category == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, category);
        }
        if (type == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, type);
        }
        // caseId 4 falls to the default branch of VibeCategoryQuery, so the result is a list of
        // VibeRow built from the joined rows.
        return g7.h0_2.S(this.__db, new CancellationSignal(), new VibeCategoryQuery(this, query, 4), continuation);
    }
}
