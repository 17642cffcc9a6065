package arrays;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

/** Kotlin's array helpers (ArraysKt) under an invented name; hands on to kotlin.collections.ArraysKt. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The valid indices of the array. */
    public static IntRange indices(int[] array) {
        return ArraysKt.getIndices(array);
    }

    public static List<Integer> toList(int[] array) {
        return ArraysKt.toList(array);
    }
}
