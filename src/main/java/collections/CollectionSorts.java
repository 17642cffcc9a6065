/*
 * Static list and set helpers, most of which pass to Kotlin's CollectionsKt, with the arguments
 * reordered where the count or element comes first. The plus overloads and
 * toMutableList(Collection) build new ArrayLists themselves, and none of the methods modifies its
 * inputs.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's CollectionsKt helpers under an invented name; hands on to kotlin-stdlib. */
public final class CollectionSorts {

    private CollectionSorts() {}

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** takeLast, count first */
    public static <T> List<T> takeLast(int n, List<? extends T> list) {
        // Throws IllegalArgumentException when n is negative; for an n larger than the size, it
        // returns the whole list.
        return CollectionsKt.takeLast(list, n);
    }

    /** plus(elements) */
    public static ArrayList plus(Collection collection, Collection elements) {
        // The input is copied first and the elements are appended to the copy, so the result is
        // new and its size is the sum; e.g. [1, 2] plus [3] gives [1, 2, 3].
        ArrayList result = new ArrayList(collection);
        CollectionsKt.addAll(result, (Iterable) elements);
        return result;
    }

    /** plus(element), element first */
    public static ArrayList plus(Object element, Collection collection) {
        // The element goes at the end even though it is passed first; e.g. plus(3, [1, 2]) gives
        // [1, 2, 3].
        ArrayList result = new ArrayList(collection);
        result.add(element);
        return result;
    }

    /** plusElement, element first */
    public static <T> List<T> plusElement(T element, Collection<? extends T> collection) {
        return CollectionsKt.plus(collection, element);
    }

    /** sorted */
    public static <T extends Comparable<? super T>> List<T> sortedList(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> T first(Iterable<? extends T> iterable) {
        // Throws NoSuchElementException on an empty iterable; firstOrNull returns null instead.
        return CollectionsKt.first(iterable);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> T single(Iterable<? extends T> iterable) {
        // Throws NoSuchElementException when empty and IllegalArgumentException when there is more
        // than one element.
        return CollectionsKt.single(iterable);
    }

    /** getOrNull, index first */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        // Returns null for any index outside 0 until size, negative ones included.
        return CollectionsKt.getOrNull(list, index);
    }

    /** contains, element first */
    public static <T> boolean contains(T element, Iterable<? extends T> iterable) {
        return CollectionsKt.contains(iterable, element);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> ArrayList<T> toMutableList(Iterable<? extends T> iterable) {
        return CollectionsKt.toCollection(iterable, new ArrayList<T>());
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        // Unboxes each element, so a null Integer throws NullPointerException.
        return CollectionsKt.toIntArray(collection);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // Drops duplicates and keeps first-seen order; e.g. [2, 1, 2] gives {2, 1}.
        return CollectionsKt.toSet(iterable);
    }

    /** toSet, as the distinct ids handed on as a set */
    public static <T> Set<T> distinctList(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static <T> Set<T> union(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        // Elements of the first iterable come first, then those of other not already present; e.g.
        // [1, 2] union [2, 3] gives {1, 2, 3}.
        return CollectionsKt.union(iterable, other);
    }

    /** chunked into lists of up to 100 */
    public static <T> List<List<T>> chunk(Iterable<? extends T> iterable) {
        // E.g. 250 ids give lists of 100, 100 and 50; an empty input gives an empty list.
        return CollectionsKt.chunked(iterable, 100);
    }

    /** joinToString; a null separator, prefix or postfix takes Kotlin's default */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // The mask is ignored, and a limit of -1 means no truncation, so "..." is never written;
        // e.g. [1, 2, 3] with null separator, prefix, postfix and transform gives "1, 2, 3".
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
