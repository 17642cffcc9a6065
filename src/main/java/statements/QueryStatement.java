package statements;

import androidx.room.RoomDatabase;

/** SharedStatement under the name the suggestion and brand keyword DAOs build it by; the kind picks its SQL. */
public class QueryStatement extends SharedStatement {
    public QueryStatement(Object dao, RoomDatabase database, int kind) {
        super(dao, database, kind);
    }
}
