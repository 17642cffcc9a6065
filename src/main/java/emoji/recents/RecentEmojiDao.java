/*
 * Reads the recent_emojis table: every row ordered by most recent use, and a row count. Each query
 * acquires a SqlQuery and runs it through DbQueries.query. A finally block then closes the cursor
 * and releases the statement, so both are freed even when reading a row throws.
 */
package emoji.recents;

import android.database.Cursor;

import com.bumptech.glide.d_2;

import dbutil.DbQueries;

import java.util.ArrayList;

import shared.ExpandedButtonScreenState;
import shared.KeyboardNavigator;

import persistence.RoomDatabase;
import persistence.SqlQuery;

public final class RecentEmojiDao {
    public final RoomDatabase __db;
    public final ExpandedButtonScreenState __insertionAdapterOfRecentEmojiRecord;
    public final KeyboardNavigator __preparedStmtOfDeleteEmoji;

    public RecentEmojiDao(final RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRecentEmojiRecord = new ExpandedButtonScreenState(this, database, 8);
        this.__preparedStmtOfDeleteEmoji = new KeyboardNavigator(this, database, 1);
    }

    public final ArrayList<EmojiRecord> getRecentEmojis() {
        final SqlQuery _statement = SqlQuery.acquire(0, "SELECT * FROM recent_emojis ORDER BY last_used_time DESC");
        RoomDatabase db = this.__db;
        db.b();
        Cursor cursor = DbQueries.query(db, _statement, false);
        ArrayList<EmojiRecord> list;
        try {
            // Column positions are looked up by name once, before the loop, rather than for each
            // row.
            int idIndex = d_2.I(cursor, "id");
            int labelIndex = d_2.I(cursor, "label");
            int lastUsedTimeIndex = d_2.I(cursor, "last_used_time");
            // Preallocated to the cursor's row count; for example, 12 rows reserve 12 slots.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL id or label in the table is read as Java null rather than as an empty
                // string.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                long lastUsedTime = cursor.getLong(lastUsedTimeIndex);
                list.add(new EmojiRecord(id, label, lastUsedTime));
            }
        } finally {
            // The cursor is closed before the statement that produced it is released.
            cursor.close();
            _statement.release();
        }
        return list;
    }

    public final int countRecentEmojis() {
        final SqlQuery _statement = SqlQuery.acquire(0, "SELECT COUNT(*) FROM recent_emojis");
        RoomDatabase db = this.__db;
        db.b();
        Cursor cursor = DbQueries.query(db, _statement, false);
        try {
            // COUNT(*) returns a single row, read from column 0. If moveToFirst finds no row, 0 is
            // returned instead.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            _statement.release();
        }
    }
}
