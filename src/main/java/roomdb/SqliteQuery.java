package roomdb;

/** Room's RoomSQLiteQuery under an invented name; the same as t1.l0_2. */
public class SqliteQuery extends t1.l0_2 {
    public SqliteQuery(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    public static SqliteQuery acquire(int argumentCount, String sql) {
        return new SqliteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
