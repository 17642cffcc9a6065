package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** An open helper that an OpenHelperFactory makes. */
public interface OpenHelper extends SupportSQLiteOpenHelper {
}
