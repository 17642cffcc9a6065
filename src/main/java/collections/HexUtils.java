package collections;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's ArraysKt joinToString under an invented name; hands on to kotlin-stdlib. */
public final class HexUtils {

    private HexUtils() {}

    /** joinToString with no separator */
    public static String toHex(byte[] bytes, Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
