/*
 * Room database implementation for the events table. It tracks changes to events only, opens the
 * database through a RoomOpenHelper with a DatabaseDelegate and two fixed hash strings, and
 * declares no auto-migrations. It creates one EventDao lazily and shares it across threads.
 */
package com.qualeren.sdk.events.internal.data;

import delegates.DatabaseDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomOpenHelper;

import sqlite.OpenHelperConfiguration;
import sqlite.OpenHelperConfigurationBuilder;
import sqlite.SupportSQLiteOpenHelper;

/**
 * Room implementation of the events database.
 */
public final class EventsDatabase_Impl extends EventsDatabase {
    /**
     * Volatile, so a DAO published under the lock in getEventDao is seen fully built by the
     * unlocked read.
     */
    public volatile EventDao eventDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views to track, only the events table.
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "events");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two strings are passed to RoomOpenHelper unchanged, and the delegate receives this
        // database together with 1 and 4.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new DatabaseDelegate(this, 1, 4), "64756bd5172a502c2e3251cc5eff014a", "3d55078f7a5f9c902fe44557c2df0e76");
        OpenHelperConfigurationBuilder builder = OpenHelperConfiguration.builder(config.context);
        builder.name = config.name;
        // RoomOpenHelper becomes the open callback, so table creation and opening go through it.
        builder.callback = openHelper;
        OpenHelperConfiguration configuration = builder.build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap map) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        // EventDao is declared with an empty list of required type converters.
        map.put(EventDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final EventDao getEventDao() {
        EventDao eventDao;
        if (this.eventDao != null) {
            return this.eventDao;
        } else {
            synchronized (this) {
                if (this.eventDao == null) {
                    this.eventDao = new EventDao(this);
                }
                eventDao = this.eventDao;
            }
        }
        return eventDao;
    }
}
