package collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's collectionSizeOrDefault under an invented name; hands on to kotlin-stdlib. */
public final class IterableUtils {

    private IterableUtils() {}

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
