/*
 * Static pass-throughs to Kotlin collection extensions for Java callers; the null-returning
 * variants (a1, b1, c1, i1, q1) return null in the cases where first, single or plain indexing
 * would throw.
 */
package kj;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's CollectionsKt helpers under an invented name; hands on to kotlin-stdlib. */
public final class p_2 {

    private p_2() {}

    /** distinct */
    public static <T> List<T> T0(Iterable<? extends T> iterable) {
        // Keeps the first occurrence of each element in encounter order, so [b, a, b] gives [b,
        // a].
        return CollectionsKt.distinct(iterable);
    }

    /** first */
    public static <T> T Y0(Iterable<? extends T> iterable) {
        // Throws NoSuchElementException on an empty iterable; a1 returns null instead.
        return CollectionsKt.first(iterable);
    }

    /** first of a list */
    public static <T> T Z0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static <T> T a1(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** firstOrNull of a list */
    public static <T> T b1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull, index first */
    public static <T> T c1(int index, List<? extends T> list) {
        // Returns null for a negative or too-large index, so index 3 on a three-element list gives
        // null rather than throwing.
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinTo; a null separator, prefix or postfix takes Kotlin's default */
    public static <T, A extends Appendable> A e1(Iterable<? extends T> iterable, A buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // A limit of -1 means no truncation, so the "..." marker is never appended; with the
        // defaults and elements 1, 2, 3 this appends "1, 2, 3" to the buffer.
        return CollectionsKt.joinTo(iterable, buffer, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** joinToString; a null separator, prefix or postfix takes Kotlin's default */
    public static <T> String f1(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** lastOrNull of a list */
    public static <T> T i1(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus(elements) */
    public static <T> List<T> l1(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return CollectionsKt.plus(iterable, elements);
    }

    /** plus(element), element first */
    public static <T> List<T> n1(T element, Collection<? extends T> collection) {
        // Despite the element coming first in the parameters, it is appended at the end: n1(x, [a,
        // b]) gives [a, b, x].
        return CollectionsKt.plus(collection, element);
    }

    /** single */
    public static <T> T p1(Iterable<? extends T> iterable) {
        // Throws NoSuchElementException when empty and IllegalArgumentException when there is more
        // than one element.
        return CollectionsKt.single(iterable);
    }

    /** singleOrNull */
    public static <T> T q1(Iterable<? extends T> iterable) {
        // Returns null both when empty and when there is more than one element.
        return CollectionsKt.singleOrNull(iterable);
    }

    /** sortedWith */
    public static <T> List<T> t1(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // Returns a new list; the sort is stable, so equal elements keep their input order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList */
    public static <T> List<T> z1(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList of a collection */
    public static <T> ArrayList<T> A1(Collection<? extends T> collection) {
        // Takes a snapshot copy, so later changes to the source collection do not show in the
        // result.
        return new ArrayList<>(collection);
    }

    /** toSet */
    public static <T> Set<T> D1(Iterable<? extends T> iterable) {
        // Keeps iteration order and drops duplicates.
        return CollectionsKt.toSet(iterable);
    }

    /** zip */
    public static <T, R> List<Pair<T, R>> F1(Iterable<? extends T> iterable, Iterable<? extends R> other) {
        // Stops at the shorter input: [1, 2, 3] zipped with [a, b] gives [(1, a), (2, b)].
        return CollectionsKt.zip(iterable, other);
    }
}
