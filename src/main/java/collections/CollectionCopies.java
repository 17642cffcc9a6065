package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's toList under an invented name; hands on to kotlin-stdlib. */
public final class CollectionCopies {

    private CollectionCopies() {}

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
