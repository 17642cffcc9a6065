package jm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Kotlin's ArraysKt under its obfuscated name: X0 is toList, w0 is contains. */
public final class n_2 {
    private n_2() {
    }

    public static <T> List<T> X0(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    public static <T> boolean w0(T[] array, T element) {
        return Arrays.asList(array).contains(element);
    }
}
