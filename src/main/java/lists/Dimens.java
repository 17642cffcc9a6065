/*
 * Static pass-throughs to kotlin-stdlib's list builders, so Java callers get Kotlin's read-only
 * lists without holding any state. The three varargs methods make the same call under three names,
 * as do the two single-element methods. They differ only in the name the caller reads.
 */
package lists;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt list helpers under an invented name; hands on to kotlin-stdlib. */
public final class Dimens {

    /**
     * Never instantiated; every member is static.
     */
    private Dimens() {}

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> listOfArray(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> localesOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfSingle(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    /**
     * Throws through kotlin-stdlib instead of returning.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
