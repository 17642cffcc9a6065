package collections;

/** Kotlin's EmptyList under a second invented name: the same as collections.EmptyList. */
public final class EmptyItems extends EmptyList {

    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {}
}
