package com.qualeren.sdk.events.internal.data;

import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.internal.commons.ValueProvider;

import core.SynchronizedLazy;

import app.dispatch2.SwitchLambda;

import util.Intrinsics;

/**
 * Convenience holder object for the database connection.
 */
public final class EventsDatabaseHolder {
    /**
     * Builds the database only once, on first use, even when several threads ask at the same time.
     */
    public final SynchronizedLazy databaseLazy;

    public EventsDatabaseHolder(ValueProvider databaseBuilder) {
        Intrinsics.checkNotNullParameter(databaseBuilder, "databaseBuilder");
        // Builds the database from the provider on first access
        SwitchLambda initializer = new SwitchLambda(databaseBuilder, 29);
        databaseLazy = new SynchronizedLazy(initializer);
    }

    /**
     * Provides database access instance.
     * Do not call this on main or UI thread.
     */
    public final EventsDatabase getDatabase() {
        // The first call may open and build the database, which is slow and blocks, so the main
        // thread is refused.
        SdkUtilsKt.assertNotMainThread();
        return (EventsDatabase) databaseLazy.getValue();
    }
}
