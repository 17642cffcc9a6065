package k;

import androidx.room.RoomDatabase;

/** Room's SharedSQLiteStatement under an invented name; a subclass of statements.SharedStatement, which extends androidx.room.SharedSQLiteStatement. */
public abstract class SharedSqliteStatement extends statements.SharedStatement {
    public SharedSqliteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    protected abstract String createQuery();
}
