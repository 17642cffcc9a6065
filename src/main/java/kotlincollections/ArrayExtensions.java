package kotlincollections;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's ArraysKt helpers under an invented name; hands on to kotlin-stdlib. */
public final class ArrayExtensions {

    private ArrayExtensions() {}

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    /** joinToString; a null separator, prefix or postfix takes Kotlin's default */
    public static <T> String joinToString(T[] array, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return ArraysKt.joinToString(array, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
