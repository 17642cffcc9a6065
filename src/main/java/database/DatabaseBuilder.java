package database;

import android.content.Context;

import room.RoomDatabaseBuilder;

/**
 * Room's RoomDatabase.Builder with the options that the decompiled callers set as fields; build() applies them to the
 * real builder.
 */
public class DatabaseBuilder<T extends androidx.room.RoomDatabase> extends RoomDatabaseBuilder<T> {
    public boolean allowMainThreadQueries;
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;

    public DatabaseBuilder(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }

    @Override
    public T build() {
        if (allowMainThreadQueries) {
            allowMainThreadQueries();
        }
        if (!requireMigration) {
            fallbackToDestructiveMigration();
        }
        if (allowDestructiveMigrationOnDowngrade) {
            fallbackToDestructiveMigrationOnDowngrade();
        }
        return super.build();
    }
}
