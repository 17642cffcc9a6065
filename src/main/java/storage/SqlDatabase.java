package storage;

/** Room's RoomDatabase under the name the brand search casts its DAO's database to; LocalDatabase extends it. */
public abstract class SqlDatabase extends t1.RoomDatabase {
    /** assertNotSuspendingTransaction under the name the brand lookup calls it by. */
    public final void assertOpen() {
        assertNotSuspendingTransaction();
    }
}
