/*
 * Checks the database name, then hands the context, database class and name to a
 * RoomDatabaseBuilder; the private constructor leaves the static method as the only way in.
 */
package roomutil;

import android.content.Context;

import room.RoomDatabaseBuilder;

/** Room's Room.databaseBuilder under an invented name; builds an androidx.room.RoomDatabase.Builder. */
public final class RoomBuilders {
    private RoomBuilders() {
    }

    public static <T extends androidx.room.RoomDatabase> RoomDatabaseBuilder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        // A name of only whitespace counts as empty, so "  " is rejected like null or "", and the
        // short-circuit || keeps trim() from ever running on null.
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new RoomDatabaseBuilder<>(context, klass, name);
    }
}
