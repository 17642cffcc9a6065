package collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's union under an invented name; hands on to kotlin-stdlib. */
public final class SetOps {

    private SetOps() {}

    public static <T> Set<T> union(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        return CollectionsKt.union(iterable, other);
    }
}
