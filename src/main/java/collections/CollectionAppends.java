package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's addAll under an invented name; hands on to kotlin-stdlib. */
public final class CollectionAppends {

    private CollectionAppends() {}

    /** addAll, source first */
    public static <T> boolean addAllTo(Iterable<? extends T> elements, Collection<? super T> target) {
        return CollectionsKt.addAll(target, elements);
    }
}
