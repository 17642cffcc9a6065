package storage;

/** kotlin-reflect's StorageManager under an invented name. */
public interface StorageProvider {
}
