/*
 * Statement adapter for existing rows of the events table; kind picks both the SQL and how the
 * argument is bound. Kind 0 deletes a row by rowid, taking an EventRecord. Any other kind takes an
 * EventStatusUpdate and rewrites that row's status.
 */
package com.qualeren.sdk.events.internal.data;

import room.MessageDao;

import androidx.sqlite.db.SupportSQLiteStatement;

import util.Intrinsics;

/**
 * Deletes a row of the events table (kind 0) or updates a row's status (other kinds).
 */
public final class EventRowAdapter extends MessageDao {
    /**
     * 0 selects delete; any other value selects the status update.
     */
    public final int kind;

    public EventRowAdapter(EventsDatabase database, int i) {
        super(database, 0);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `events` WHERE `rowid` = ?";
            default:
                // The same id is bound to the rowid set and to the WHERE clause, so only status
                // changes. OR ABORT makes a constraint conflict abort the statement.
                return "UPDATE OR ABORT `events` SET `rowid` = ?,`status` = ? WHERE `rowid` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, ((EventRecord) obj).id);
                break;
            default:
                // A status whose value is null is written as SQL NULL instead of a string.
                EventStatusUpdate update = (EventStatusUpdate) obj;
                statement.bindLong(1, update.id);
                EventStatus status = update.status;
                Intrinsics.checkNotNullParameter(status, "status");
                String value = status.value;
                if (value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value);
                }
                statement.bindLong(3, update.id);
                break;
        }
    }
}
