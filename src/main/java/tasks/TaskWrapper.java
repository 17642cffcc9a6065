package tasks;

import android.database.sqlite.SQLiteDatabase;

import sessions.TypingSessionAnalytics;

import storage.EventStore;

/** datatransport's small store steps, by kind: 3 cleans the event store up, 8 begins a transaction on the database. */
public final class TaskWrapper implements TypingSessionAnalytics {
    public final Object target;
    public final int kind;

    public TaskWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 3:
                return ((EventStore) target).cleanUp();
            default:
                ((SQLiteDatabase) target).beginTransaction();
                return null;
        }
    }
}
