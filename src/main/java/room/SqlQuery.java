package room;

/** Room's RoomSQLiteQuery under an invented name; the same as t1.l0_2. */
public class SqlQuery extends t1.l0_2 {
    public SqlQuery(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    public static SqlQuery acquire(int argumentCount, String sql) {
        return new SqlQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
