package storage;

/** What a storage holder is built from. */
public final class StorageDependencies {
}
