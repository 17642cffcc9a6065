/*
 * Supplies a Room database builder for EventsDatabase, stored in the file "events.db", using the
 * context kept from construction. Each call to provide asks RoomBuilders for a builder, and
 * building and opening the database is left to whoever receives it.
 */
package com.qualeren.sdk.events.internal.data;

import android.content.Context;

import com.qualeren.sdk.internal.commons.ValueProvider;

import room.RoomDatabaseBuilder;

import roomutil.RoomBuilders;

/**
 * Contains definition on how to build the Room database.
 */
public final class EventsDatabaseBuilderProvider implements ValueProvider {
    public final Context context;

    public EventsDatabaseBuilderProvider(Context context) {
        this.context = context;
    }

    @Override
    public final RoomDatabaseBuilder provide() {
        return RoomBuilders.databaseBuilder(context, EventsDatabase.class, "events.db");
    }
}
