package y1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SupportSQLite's SupportSQLiteOpenHelper.Configuration under its obfuscated name; carries the real one. */
public class e_2 {
    public final SupportSQLiteOpenHelper.Configuration configuration;

    public e_2(SupportSQLiteOpenHelper.Configuration configuration) {
        this.configuration = configuration;
    }

    /** Configuration.builder(context). */
    public static d_2 a(Context context) {
        return new d_2(context);
    }
}
