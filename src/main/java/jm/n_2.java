package jm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Kotlin's ArraysKt under its obfuscated name: X0 is toList, Y0 toSet, O0 joinToString with no separator, w0 is contains; H0 is SequencesKt's generateSequence. */
public final class n_2 {
    private n_2() {
    }

    public static <T> List<T> X0(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    public static <T> java.util.Set<T> Y0(T[] array) {
        return new java.util.LinkedHashSet<>(Arrays.asList(array));
    }

    public static String O0(byte[] array, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform) {
        StringBuilder builder = new StringBuilder();
        for (byte b : array) {
            builder.append(transform.invoke(b));
        }
        return builder.toString();
    }

    public static <T> boolean w0(T[] array, T element) {
        return Arrays.asList(array).contains(element);
    }

    public static <T> kotlin.sequences.Sequence<T> H0(kotlin.jvm.functions.Function0<? extends T> nextFunction) {
        return kotlin.sequences.SequencesKt.generateSequence(nextFunction);
    }
}
