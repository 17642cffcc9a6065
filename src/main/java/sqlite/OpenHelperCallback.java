package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SupportSQLite's open-helper callback under the name the WorkManager code gives it. */
public abstract class OpenHelperCallback extends SupportSQLiteOpenHelper.Callback {
    public OpenHelperCallback(int version) {
        super(version);
    }
}
