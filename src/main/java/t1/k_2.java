package t1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/** Room's DatabaseConfiguration under its obfuscated name; carries the real one with its context, name and helper factory. */
public class k_2 {
    public final DatabaseConfiguration configuration;
    public final Context a;
    public final String b;
    public final y1.f_2 c;

    public k_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new y1.f_2(configuration.sqliteOpenHelperFactory);
    }
}
