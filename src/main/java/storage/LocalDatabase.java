package storage;

/**
 * Room's RoomDatabase under the name the sync code casts DAO databases to; the SDK database (framework.database.Database)
 * extends it, so the transaction calls reach androidx.room.RoomDatabase.
 */
public abstract class LocalDatabase extends SqlDatabase {
}
