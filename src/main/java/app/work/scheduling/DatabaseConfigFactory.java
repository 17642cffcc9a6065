/*
 * Builds SQLite open helpers that keep their database in the no-backup directory, using the
 * Context captured at construction. create() takes only the name and callback from the incoming
 * configuration and rejects a null or empty name. It returns a SqliteOpenHelper with the no-backup
 * and data-loss-on-recovery flags both set to true, whatever the incoming configuration held.
 */
package app.work.scheduling;

import android.content.Context;

import sqlite.OpenHelper;
import sqlite.OpenHelperCallback;
import sqlite.OpenHelperConfig;
import sqlite.OpenHelperFactory;
import sqliteframework.SqliteOpenHelper;
import util.Intrinsics;

public final class DatabaseConfigFactory implements OpenHelperFactory {
    public final Context context;

    public DatabaseConfigFactory(Context context) {
        this.context = context;
    }

    @Override
    public final OpenHelper create(OpenHelperConfig configuration) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter((Object) context, "$context");
        String name = configuration.name;
        OpenHelperCallback callback = configuration.callback;
        Intrinsics.checkNotNullParameter((Object) callback, "callback");
        // A name is required because a nameless database cannot be placed in the no-backup
        // directory; an empty string fails the same way as null.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // The rebuilt configuration keeps the captured context and forces both trailing flags to
        // true, and its fields are then passed one by one to the helper constructor.
        OpenHelperConfig noBackupConfig = new OpenHelperConfig(context, name, callback, true, true);
        return new SqliteOpenHelper(noBackupConfig.context, noBackupConfig.name, noBackupConfig.callback, noBackupConfig.useNoBackupDirectory, noBackupConfig.allowDataLossOnRecovery);
    }
}
