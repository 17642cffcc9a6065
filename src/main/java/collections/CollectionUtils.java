/*
 * Static forwarders to Kotlin's CollectionsKt for size hints, membership, copying, the first
 * element and appending; contains and addAll take the element or source first, which is the
 * reverse of Kotlin's order.
 */
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt helpers under an invented name; hands on to kotlin-stdlib. */
public final class CollectionUtils {

    private CollectionUtils() {}

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** contains, element first */
    public static <T> boolean contains(T element, Iterable<? extends T> iterable) {
        // Uses the collection's own contains when the iterable is a Collection, and otherwise
        // scans for an equal element.
        return CollectionsKt.contains(iterable, element);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> T first(Iterable<? extends T> iterable) {
        // Throws NoSuchElementException on an empty iterable.
        return CollectionsKt.first(iterable);
    }

    /** addAll, source first */
    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<? super T> target) {
        // Returns true only if the target changed; a Set target ignores duplicates, e.g. adding
        // [1, 1] to an empty set gives {1} and true.
        return CollectionsKt.addAll(target, elements);
    }
}
