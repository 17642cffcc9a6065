/*
 * Wraps a SupportSQLiteOpenHelper and forwards each interface call to it unchanged, so names,
 * databases, exceptions and closing all come from the wrapped helper; f_2.create builds one from
 * the helper its factory makes.
 */
package y1;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SupportSQLite's SupportSQLiteOpenHelper under its obfuscated name; hands every call on to the real helper. */
public class g_2 implements SupportSQLiteOpenHelper {
    /**
     * Set once and not null-checked, so a null helper fails on the first forwarded call.
     */
    public final SupportSQLiteOpenHelper helper;

    public g_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }
}
