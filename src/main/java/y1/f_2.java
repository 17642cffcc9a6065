package y1;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SupportSQLite's SupportSQLiteOpenHelper.Factory under its obfuscated name; hands on to the real factory. */
public class f_2 {
    public final SupportSQLiteOpenHelper.Factory factory;

    public f_2(SupportSQLiteOpenHelper.Factory factory) {
        this.factory = factory;
    }

    public g_2 create(e_2 configuration) {
        return new g_2(factory.create(configuration.configuration));
    }
}
