package room;

import android.content.Context;

/** Room's RoomDatabase.Builder under an invented name; a subclass of androidx.room.RoomDatabase.Builder by way of t1.f0_2. */
public class RoomDatabaseBuilder<T extends androidx.room.RoomDatabase> extends t1.f0_2<T> {
    public RoomDatabaseBuilder(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }
}
