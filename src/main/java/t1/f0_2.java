package t1;

import android.content.Context;

/** Room's RoomDatabase.Builder under its obfuscated name; a subclass of androidx.room.RoomDatabase.Builder (room.RoomDatabaseBuilder extends it). */
public class f0_2<T extends androidx.room.RoomDatabase> extends androidx.room.RoomDatabase.Builder<T> {
    public f0_2(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }
}
