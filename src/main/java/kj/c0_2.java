package kj;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's SetsKt helpers under an invented name; hands on to kotlin-stdlib. */
public final class c0_2 {

    private c0_2() {}

    /** plus(elements) */
    public static <T> Set<T> J0(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }
}
