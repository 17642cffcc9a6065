package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.function.Function;

import app.scheduling.DroppedEventEntry;
import functions.FallbackFunction;
import sessions.TypingSessionAnalytics;
import tasks.TaskWrapper;
import telemetry.PayloadReason;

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

    /** Runs the function on the database in a transaction, committed when it returns. */
    public <T> T inTransaction(Function<SQLiteDatabase, T> function) {
        database.beginTransaction();
        try {
            T result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Runs the section in a transaction, entered once the database is not locked (StoreException after 10 s). */
    public Object runGuarded(TypingSessionAnalytics section) {
        retryWhileLocked(new TaskWrapper(database, 8), new FallbackFunction(6));
        try {
            Object result = section.execute();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Runs the step, again every 50 ms while the database is locked; after 10 s the failure goes to onTimeout. */
    public Object retryWhileLocked(TypingSessionAnalytics step, Function<Throwable, Object> onTimeout) {
        long start = SystemClock.elapsedRealtime();
        while (true) {
            try {
                return step.execute();
            } catch (SQLiteDatabaseLockedException e) {
                if (SystemClock.elapsedRealtime() >= start + 10000) {
                    return onTimeout.apply(e);
                }
                SystemClock.sleep(50);
            }
        }
    }

    /** Deletes the events older than a week, counting them as dropped for being too old; gives how many went. */
    public int cleanUp() {
        String[] before = {String.valueOf(System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000)};
        return inTransaction(db -> {
            try (Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", before)) {
                while (cursor.moveToNext()) {
                    record(new DroppedEventEntry(cursor.getString(1), cursor.getInt(0), PayloadReason.MESSAGE_TOO_OLD));
                }
            }
            return db.delete("events", "timestamp_ms < ?", before);
        });
    }

    /** Deletes the events with these ids, once they are sent or dropped. */
    public void recordSuccess(Iterable ids) {
        if (ids.iterator().hasNext()) {
            database.compileStatement("DELETE FROM events WHERE _id in " + toIdList(ids)).execute();
        }
    }
}
