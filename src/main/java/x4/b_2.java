package x4;

import android.util.Log;

import java.util.List;

/** Datadog's InternalLogger under its obfuscated name; a is its default instance, which writes to logcat. */
public final class b_2 {
    public static final b_2 a = new b_2();
    public static final b_2 b = a;

    private b_2() {
    }

    /** log(level, targets, message, throwable) */
    public void a(int level, List<?> targets, String message, Throwable throwable) {
        Log.println(level, "Datadog", throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }
}
