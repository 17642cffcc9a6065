package com.qualeren.sdk.internal.framework.database;

/**
 * The vibes_recent DAO that Database_Impl builds (Database.syncPreferenceDao): database is the Room database that
 * RecentVibeQuery runs on. As the store of the app's tasks it keeps the last payload they wrote.
 */
public final class JsonOptions {
    public final t1.i0_2 database;
    public Object lastPayload;

    public JsonOptions(t1.i0_2 database) {
        this.database = database;
    }

    /** A request handler's answer: the factory it was asked through and the handler's options. */
    public Object factory;
    public Object options;

    public JsonOptions(Object factory, Object options) {
        this((t1.i0_2) null);
        this.factory = factory;
        this.options = options;
    }
}
