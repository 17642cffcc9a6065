package collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's collectionSizeOrDefault under an invented name; hands on to kotlin-stdlib. */
public final class CollectionExt {

    private CollectionExt() {}

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
