package storage;

/** kotlin-reflect's StorageManager as the Java class resolver names it; the same as StorageProvider. */
public interface StorageManager extends StorageProvider {
}
