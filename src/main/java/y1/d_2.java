package y1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SupportSQLite's SupportSQLiteOpenHelper.Configuration.Builder under its obfuscated name; builds the real configuration. */
public class d_2 {
    public final Context a;
    public String b;
    public SupportSQLiteOpenHelper.Callback c;

    public d_2(Context context) {
        this.a = context;
    }

    /** build(). */
    public e_2 a() {
        return new e_2(SupportSQLiteOpenHelper.Configuration.builder(a).name(b).callback(c).build());
    }
}
