package storage;

import android.content.Context;

import database.DatabaseBuilder;

/** Room's Room.databaseBuilder under an invented name; the builder it gives takes its options as fields. */
public class DatabaseFactory {
    protected DatabaseFactory() {
    }

    public static <T extends androidx.room.RoomDatabase> DatabaseBuilder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new DatabaseBuilder<>(context, klass, name);
    }
}
