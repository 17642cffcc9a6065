package room;

/** Room's RoomDatabase under an invented name; the same as t1.i0_2. */
public abstract class RoomDatabase extends t1.i0_2 {
}
