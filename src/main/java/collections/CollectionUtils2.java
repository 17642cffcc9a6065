/*
 * Three static names for Kotlin's collectionSizeOrDefault, all returning the same result, plus
 * EMPTY, a single shared empty map that callers read instead of building a new one.
 */
package collections;

import java.util.Map;

import kotlin.collections.CollectionsKt;

/** Kotlin's collectionSizeOrDefault and EmptyMap under an invented name; hands on to kotlin-stdlib. */
public final class CollectionUtils2 {

    /** EmptyMap */
    public static final Map EMPTY = EmptyMap.INSTANCE;

    private CollectionUtils2() {}

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // E.g. a three-element list gives 3, while an Iterable that is not a Collection gives
        // defaultSize.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSize(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
