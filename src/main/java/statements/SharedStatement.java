package statements;

import androidx.room.RoomDatabase;

/**
 * Room's SharedSQLiteStatement, merged: the DAO that builds it passes a kind that picks its SQL. The other
 * shared statements of the tree (k.SharedSqliteStatement, k.d_2 and their subclasses) extend it, so the sync
 * code can acquire and release any DAO's statement through this type.
 */
public class SharedStatement extends androidx.room.SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /** For subclasses that give their own SQL. */
    protected SharedStatement(RoomDatabase database) {
        this(null, database, -1);
    }

    /** The SQL of a kind: 8 is the filter words DAO's delete-all. */
    public static String queryOf(int kind) {
        switch (kind) {
            case 8:
                return "DELETE FROM filter_words";
            default:
                throw new IllegalStateException("No shared statement of kind " + kind);
        }
    }

    @Override
    protected String createQuery() {
        return queryOf(kind);
    }
}
