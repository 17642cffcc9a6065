package storage;

/** What a cache holder is built from. */
public final class CacheDependencies {
}
