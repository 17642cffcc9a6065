package room;

import android.content.Context;

/** Room's RoomDatabase.Builder under an invented name; a subclass of androidx.room.RoomDatabase.Builder. */
public class RoomDatabaseBuilder<T extends androidx.room.RoomDatabase> extends androidx.room.RoomDatabase.Builder<T> {
    public RoomDatabaseBuilder(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }
}
