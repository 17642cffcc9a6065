package sqlite;

/** SupportSQLite's SupportSQLiteOpenHelper under an invented name; the same as y1.g_2, with its Factory as y1.f_2. */
public class SupportSQLiteOpenHelper extends y1.g_2 {
    public SupportSQLiteOpenHelper(androidx.sqlite.db.SupportSQLiteOpenHelper helper) {
        super(helper);
    }

    /** SupportSQLiteOpenHelper.Factory; the same as y1.f_2. */
    public static class Factory extends y1.f_2 {
        public Factory(androidx.sqlite.db.SupportSQLiteOpenHelper.Factory factory) {
            super(factory);
        }

        public SupportSQLiteOpenHelper create(OpenHelperConfiguration configuration) {
            return new SupportSQLiteOpenHelper(create((y1.e_2) configuration).helper);
        }
    }
}
