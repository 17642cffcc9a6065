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

    /** The SQL of a kind: 8 is the filter words DAO's delete-all, 7 the brand keywords', 12 the suggestions'. */
    public static String queryOf(int kind) {
        switch (kind) {
            case 7:
                return "DELETE FROM brands_keywords";
            case 8:
                return "DELETE FROM filter_words";
            case 12:
                return "DELETE FROM suggestions";
            default:
                throw new IllegalStateException("No shared statement of kind " + kind);
        }
    }

    @Override
    protected String createQuery() {
        return queryOf(kind);
    }
}
