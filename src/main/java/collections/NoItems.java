package collections;

/** Kotlin's EmptyList under a second invented name: the same as collections.EmptyList. */
public final class NoItems extends EmptyList {

    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {}
}
