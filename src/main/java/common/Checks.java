package common;

import java.util.Collection;

import dagger.internal.Preconditions;

/** Dagger's Preconditions and Guava's Ints.toArray under one invented name; hands on to Dagger and kotlin-stdlib. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNullFromProvides(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T checkNotNullFromComponent(T value) {
        return Preconditions.checkNotNullFromComponent(value);
    }

    /** Ints.toArray: the collection's values as an int array, in order. */
    @SuppressWarnings("unchecked")
    public static int[] toIntArray(Collection<? extends Number> values) {
        return kotlin.collections.CollectionsKt.toIntArray((Collection<Integer>) values);
    }
}
