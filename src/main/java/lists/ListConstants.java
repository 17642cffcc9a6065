package lists;

import collections.EmptyList;

import java.util.List;

/** Kotlin's emptyList() under another name: the shared EmptyList. */
public final class ListConstants {
    public static final List EMPTY = EmptyList.INSTANCE;

    private ListConstants() {
    }
}
