package arrays;

import java.util.Arrays;
import java.util.List;

/** Kotlin's ArraysKt.asList under an invented name. */
public final class ArrayCollections {
    private ArrayCollections() {
    }

    public static List collectionOf(Object[] values) {
        return Arrays.asList(values);
    }
}
