package collections;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's ArraysKt joinToString under an invented name; hands on to kotlin-stdlib. */
public final class HexUtils {

    private HexUtils() {}

    /** joinToString with no separator; the transform is taken raw, as the tree's merged lambdas are Function1<Object, Object>. */
    public static String toHex(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
