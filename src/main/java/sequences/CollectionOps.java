package sequences;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's ArraysKt helpers under an invented name; hands on to kotlin-stdlib. */
public final class CollectionOps {

    private CollectionOps() {}

    public static <T> boolean contains(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    /** take, count first */
    public static <T> List<T> take(int n, T[] array) {
        return ArraysKt.take(array, n);
    }
}
