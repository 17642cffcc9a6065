/*
 * Writes to keyboard_themes through one database object, with two RowAdapter inserters that differ
 * only in their conflict clause, a statement whose SQL deletes every row, and deleteByUids, which
 * builds a DELETE with one placeholder per uid and runs it in a try/finally.
 */
package com.qualeren.sdk.internal.framework.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import storage.EntityAdapter;

/**
 * DAO of the keyboard_themes table (rows are KeyboardThemeRow: id, uid, json), built by Database_Impl.
 */
public final class KeyboardThemeDao {
    /**
     * database and db hold the same object; deleteByUids goes through database.
     */
    public final t1.i0_2 database;
    public final t1.i0_2 db;
    public final EntityAdapter insertAdapter;
    public final EntityAdapter upsertAdapter;
    public final k.d_2 deleteAllStatement;

    public KeyboardThemeDao(t1.i0_2 database) {
        this.database = database;
        this.db = database;
        // Both adapters bind the same columns the same way, and only the verb differs, so a
        // clashing row aborts the insert here and replaces the old row in upsertAdapter.
        this.insertAdapter = new RowAdapter(database, "INSERT OR ABORT");
        this.upsertAdapter = new RowAdapter(database, "INSERT OR REPLACE");
        this.deleteAllStatement = new k.d_2(database) {
            @Override
            public String n() {
                return "DELETE FROM keyboard_themes";
            }
        };
    }

    /** Deletes the rows of the given uids in one transaction; a null uid binds as NULL, which IN never matches. */
    public final void deleteByUids(List uids) {
        database.b();
        StringBuilder builder = new StringBuilder("DELETE FROM keyboard_themes WHERE uid IN (");
        // Writes one placeholder per uid, so three uids give IN (?,?,?) and the list size fixes
        // the bind count.
        androidx.room.util.StringUtil.appendPlaceholders(builder, uids.size());
        SupportSQLiteStatement statement = database.e(builder.append(")").toString());
        // SQLite bind indexes start at 1 and follow the list order.
        int index = 1;
        for (Object uid : uids) {
            if (uid == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, (String) uid);
            }
            index++;
        }
        database.c();
        try {
            statement.executeUpdateDelete();
            database.s();
        } finally {
            // m() runs even if executeUpdateDelete throws, while s() runs only after it succeeds.
            database.m();
        }
    }

    private static final class RowAdapter extends EntityAdapter {
        private final String verb;

        RowAdapter(t1.i0_2 database, String verb) {
            super(database);
            this.verb = verb;
        }

        @Override
        public String n() {
            // nullif turns id 0 into NULL so SQLite picks a new rowid; id 7 stays rowid 7, which
            // the INSERT OR REPLACE form overwrites if it already exists.
            return verb + " INTO `keyboard_themes` (`rowid`,`uid`,`json`) VALUES (nullif(?, 0),?,?)";
        }

        @Override
        public void y(SupportSQLiteStatement statement, Object entity) {
            // entity must be a KeyboardThemeRow, or the cast throws ClassCastException; slots 1 to
            // 3 follow the rowid, uid, json order above.
            KeyboardThemeRow row = (KeyboardThemeRow) entity;
            statement.bindLong(1, row.id);
            if (row.uid == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, row.uid);
            }
            if (row.json == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, row.json);
            }
        }
    }
}
