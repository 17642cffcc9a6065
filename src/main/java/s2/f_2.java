/*
 * Performs one database write when called, picked by kind. Kind 7 treats dao as JsonOptions and
 * value as a VibeSeenRecord, and upserts the record's key and timestamp into vibes_recent. Any
 * other kind throws.
 */
package s2;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.JsonOptions;
import com.qualeren.sdk.internal.framework.database.VibeSeenRecord;

import java.util.concurrent.Callable;

/** Room's generated DAO callables, merged by kind; kind 7 stores a VibeSeenRecord in vibes_recent, replacing the vibe's last use. */
public final class f_2 implements Callable<Object> {
    public final int kind;
    public final Object dao;
    public final Object value;

    public f_2(int kind, Object dao, Object value) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 7: {
                VibeSeenRecord record = (VibeSeenRecord) value;
                // The statement is compiled on each call.
                SupportSQLiteStatement statement =
                        ((JsonOptions) dao).database.e("INSERT OR REPLACE INTO `vibes_recent` (`uid`,`timestamp`) VALUES (?,?)");
                try {
                    statement.bindString(1, record.getKey());
                    statement.bindLong(2, record.getTimestamp());
                    statement.executeInsert();
                } finally {
                    // The statement is closed even when binding or the insert throws. A failure to
                    // close is swallowed, so it cannot replace the insert's own exception.
                    try {
                        statement.close();
                    } catch (Exception ignored) {
                    }
                }
                // Unit is returned because the write has no value to report.
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No callable of kind " + kind);
        }
    }
}
