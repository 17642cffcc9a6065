package km;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt take/drop under an invented name; hands on to kotlin-stdlib. */
public final class o_2 {

    private o_2() {}

    /** drop, count first */
    public static String X1(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** take, count first */
    public static String a2(int n, String text) {
        return StringsKt.take(text, n);
    }
}
