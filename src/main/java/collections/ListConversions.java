package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt plus and toList under an invented name; hands on to kotlin-stdlib. */
public final class ListConversions {

    private ListConversions() {}

    /** plus(elements) */
    public static <T> List<T> concat(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
