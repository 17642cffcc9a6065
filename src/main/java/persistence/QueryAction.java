/*
 * Runs one of two read queries on the event store database for a single transport context, chosen
 * by kind: 0 tells whether any event row exists for it, and any other kind lists up to 200 of its
 * event ids. Both first look up the context's row id in transport_contexts by backend name,
 * priority ordinal and extras. When no such row exists, kind 0 gives false and the others an empty
 * list. The caller passes the database to apply, so this class opens no transaction of its own.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import storage.EventStore;

import transport.TransportContext;

/**
 * datatransport's event store queries for one transport context, by kind: 0 whether it has events waiting, 1 the
 * ids of the next batch of them (at most 200).
 */
public final class QueryAction implements Function<SQLiteDatabase, Object> {
    public final EventStore store;
    public final TransportContext context;
    public final int kind;

    public QueryAction(EventStore store, TransportContext context, int kind) {
        this.store = store;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        Long contextId = contextId(db);
        switch (kind) {
            case 0:
                if (contextId == null) {
                    return Boolean.FALSE;
                }
                // LIMIT 1 stops at the first matching row, so moveToNext is true only if one
                // exists; try-with-resources closes the cursor even though the block returns.
                try (Cursor cursor = db.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] {contextId.toString()})) {
                    return cursor.moveToNext();
                }
            default:
                List<Long> ids = new ArrayList<>();
                if (contextId == null) {
                    return ids;
                }
                // With no ORDER BY, the ids come in whatever order SQLite returns them; for
                // example, 350 waiting events yield only 200 ids.
                try (Cursor cursor = db.rawQuery("SELECT _id FROM events WHERE context_id = ? LIMIT 200", new String[] {contextId.toString()})) {
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getLong(0));
                    }
                }
                return ids;
        }
    }

    private Long contextId(SQLiteDatabase db) {
        // Priority is matched by its enum ordinal, passed to the query as text.
        String priority = String.valueOf(context.priority.ordinal());
        // A null extras needs IS NULL, because "= ?" never matches NULL in SQL; otherwise extras
        // is matched in its Base64 form with default flags.
        Cursor cursor = context.extras == null
                ? db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras IS NULL", new String[] {context.backendName, priority})
                : db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras = ?",
                        new String[] {context.backendName, priority, Base64.encodeToString(context.extras, Base64.DEFAULT)});
        try {
            // Only the first matching row is read; null tells apply that the context has no row.
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }
}
