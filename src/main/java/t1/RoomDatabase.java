package t1;

/** Room's RoomDatabase under a second name; the same as t1.i0_2 (by way of room.RoomDatabase). */
public abstract class RoomDatabase extends room.RoomDatabase {
}
