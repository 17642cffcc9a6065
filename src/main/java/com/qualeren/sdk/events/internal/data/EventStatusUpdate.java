package com.qualeren.sdk.events.internal.data;

/**
 * Helper class to update status on the database.
 */
public final class EventStatusUpdate {
    /**
     * The row to update; its value is bound as both the new rowid and the matched rowid.
     */
    public final int id;
    public final EventStatus status;

    public EventStatusUpdate(int id, EventStatus status) {
        this.id = id;
        this.status = status;
    }
}
