package com.qualeren.sdk.internal.framework.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The builder of the SDK's content database (mocha.db) at the path MochaSdk.start gives; DatabaseHolder builds it on first use. */
public class ThemeProvider {
    public final Context context;
    public final String path;

    public ThemeProvider(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public RoomDatabase.Builder<Database> builder() {
        return Room.databaseBuilder(context, Database.class, path).addMigrations(DatabaseMigrations.migrations);
    }
}
