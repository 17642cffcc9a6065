package d0;

import android.util.TypedValue;

/** AndroidX core's ResourcesCompat under its obfuscated name: a is its per-thread TypedValue. */
public final class p_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private p_2() {
    }
}
