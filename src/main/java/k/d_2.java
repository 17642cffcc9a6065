package k;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Room's SharedSQLiteStatement under its obfuscated name; the same as k.SharedSqliteStatement. */
public abstract class d_2 extends SharedSqliteStatement {
    public d_2(t1.i0_2 database) {
        super(database);
    }

    /** createQuery. */
    public abstract String n();

    @Override
    protected String createQuery() {
        return n();
    }

    /** acquire. */
    public final SupportSQLiteStatement c() {
        return acquire();
    }

    /** release. */
    public final void u(SupportSQLiteStatement statement) {
        release(statement);
    }
}
