package k;

import androidx.room.RoomDatabase;

/** Room's SharedSQLiteStatement under an invented name; a subclass of androidx.room.SharedSQLiteStatement. */
public abstract class SharedSqliteStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSqliteStatement(RoomDatabase database) {
        super(database);
    }
}
