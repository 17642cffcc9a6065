package t1;

/** Room's RoomSQLiteQuery under an invented name; the same as t1.l0_2. */
public class RoomSQLiteQuery extends l0_2 {
    public RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }
}
