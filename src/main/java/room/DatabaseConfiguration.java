package room;

import android.content.Context;

/** Room's DatabaseConfiguration under an invented name, with readable fields; the same as t1.k_2. */
public class DatabaseConfiguration extends t1.k_2 {
    public final Context context;
    public final String name;
    public final sqlite.SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;

    public DatabaseConfiguration(androidx.room.DatabaseConfiguration configuration) {
        super(configuration);
        this.context = a;
        this.name = b;
        this.sqliteOpenHelperFactory = new sqlite.SupportSQLiteOpenHelper.Factory(c.factory);
    }
}
