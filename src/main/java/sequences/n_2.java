package sequences;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's ArraysKt helpers under an invented name; hands on to kotlin-stdlib. */
public final class n_2 {

    private n_2() {}

    /** filterNotNull */
    public static <T> List<T> D0(T[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
