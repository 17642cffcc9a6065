package com.qualeren.sdk.internal.framework.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The suggestion DAO's insertion adapters in the EntityAdapter form the sync code casts them to; the SQL and binding
 * of each kind (0 suggestions, 1 suggestion categories) are SuggestionUpsertAdapter's.
 */
public final class SuggestionAdapter extends storage.EntityAdapter {
    public final SuggestionUpsertAdapter statement;

    public SuggestionAdapter(RoomDatabase database, int kind) {
        super((t1.i0_2) database);
        this.statement = new SuggestionUpsertAdapter((t1.i0_2) database, kind);
    }

    @Override
    public final String n() {
        return statement.n();
    }

    @Override
    public final void y(SupportSQLiteStatement sqLiteStatement, Object entity) {
        statement.y(sqLiteStatement, entity);
    }
}
