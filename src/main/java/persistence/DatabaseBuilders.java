package persistence;

/** Room's Room.databaseBuilder under another name; it is storage.DatabaseFactory's. */
public final class DatabaseBuilders extends storage.DatabaseFactory {
    private DatabaseBuilders() {
    }
}
