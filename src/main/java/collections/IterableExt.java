/*
 * Static forwarders to Kotlin's CollectionsKt for joining to a string, taking a prefix and copying
 * into a set; toMutableList is a plain ArrayList copy.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's CollectionsKt helpers under an invented name; hands on to kotlin-stdlib. */
public final class IterableExt {

    private IterableExt() {}

    /** joinToString; a null separator, prefix or postfix takes Kotlin's default */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // The mask is ignored, and a limit of -1 means no truncation; e.g. [a, b] with null
        // separator, prefix, postfix and transform gives "a, b".
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        // Throws IllegalArgumentException for a negative n; n of 0 gives an empty list, and an n
        // above the size copies every element.
        return CollectionsKt.take(iterable, n);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        // A new list, so later changes to it leave the source collection as it was.
        return new ArrayList<>(collection);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // Drops duplicates and keeps first-seen order.
        return CollectionsKt.toSet(iterable);
    }
}
