package kj;

import kotlin.collections.CollectionsKt;

/** Kotlin's collectionSizeOrDefault under an invented name; hands on to kotlin-stdlib. */
public final class m_2 {

    private m_2() {}

    /** collectionSizeOrDefault */
    public static int I0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
