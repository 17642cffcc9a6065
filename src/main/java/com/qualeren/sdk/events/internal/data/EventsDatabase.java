package com.qualeren.sdk.events.internal.data;

/** The events database (events.db, one table "events"); Room generates EventsDatabase_Impl from it. */
public abstract class EventsDatabase extends room.RoomDatabase {
    public abstract EventDao getEventDao();

    public final EventDao eventDao() {
        return getEventDao();
    }
}
