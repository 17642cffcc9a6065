package sqlite;

/** SupportSQLite's SupportSQLiteOpenHelper under an invented name; the same as y1.g_2, with its Factory as y1.f_2. */
public class SqlOpenHelper extends y1.g_2 {
    public SqlOpenHelper(androidx.sqlite.db.SupportSQLiteOpenHelper helper) {
        super(helper);
    }

    /** SupportSQLiteOpenHelper.Factory; the same as y1.f_2. */
    public static class Factory extends y1.f_2 {
        public Factory(androidx.sqlite.db.SupportSQLiteOpenHelper.Factory factory) {
            super(factory);
        }

        public SqlOpenHelper create(HelperConfiguration configuration) {
            return new SqlOpenHelper(create((y1.e_2) configuration).helper);
        }
    }
}
