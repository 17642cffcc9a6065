package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

import app.scheduling.DroppedEventEntry;

/** datatransport's SQLiteEventStore under an invented name: the events database and its count of dropped events. */
public class EventStore {
    private final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** The ids as an SQL list: (1, 2, 3). */
    public static String toIdList(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            list.append(iterator.next());
            if (iterator.hasNext()) {
                list.append(',');
            }
        }
        return list.append(')').toString();
    }

    /** Adds the entry's count to the dropped events of its source and reason. */
    public void record(DroppedEventEntry entry) {
        String[] key = {entry.logSource, Integer.toString(entry.reason.ordinal())};
        database.beginTransaction();
        try {
            boolean known;
            try (Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
                known = cursor.getCount() > 0;
            }
            if (known) {
                database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[] {entry.count, entry.logSource, entry.reason.ordinal()});
            } else {
                database.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                        new Object[] {entry.logSource, entry.reason.ordinal(), entry.count});
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
