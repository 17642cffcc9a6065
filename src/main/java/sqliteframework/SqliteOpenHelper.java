/*
 * Wraps the framework SQLite open helper that SupportSQLite's factory builds from the given
 * settings. Each open-helper call passes straight to it, and this class adds no state or behaviour
 * of its own.
 */
package sqliteframework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import sqlite.OpenHelper;
import sqlite.OpenHelperCallback;

/** The platform SQLite open helper; hands on to SupportSQLite's framework helper. */
public final class SqliteOpenHelper implements OpenHelper {
    public final SupportSQLiteOpenHelper delegate;

    public SqliteOpenHelper(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
        // Building the helper does not open the database. The settings are fixed here, and the
        // file is opened on the first getWritableDatabase or getReadableDatabase call.
        this.delegate = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
                        .noBackupDirectory(useNoBackupDirectory).allowDataLossOnRecovery(allowDataLossOnRecovery).build());
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        // The first call can create or upgrade the database through the callback, so it may take a
        // while.
        return delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate.getReadableDatabase();
    }

    @Override
    public void close() {
        // Closes the open database; a later get call opens it again.
        delegate.close();
    }
}
