/*
 * Null checks, null-safe equality, uninitialized-property errors and a coroutine helper, each
 * handing the call to Kotlin's runtime. q, p, n, w0 and throwUninitialized behave exactly like the
 * longer-named checks they forward to, so callers may use either name. The class is not final, and
 * q_2 extends it to inherit these statics.
 */
package util;

/** Kotlin's Intrinsics under its obfuscated name; hands on to kotlin.jvm.internal.Intrinsics. */
public class Intrinsics {
    public static void checkNotNull(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * True when both are null, otherwise the result of first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Always throws UninitializedPropertyAccessException, naming the lateinit property in its
     * message.
     */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void q(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void p(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void n(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    public static void w0(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Cancels the jobs running in the context; its own Job stays active, so its scope can launch again. */
    public static void cancelContext(kotlin.coroutines.CoroutineContext context) {
        // A null cause cancels each child Job with a default CancellationException.
        kotlinx.coroutines.JobKt.cancelChildren(context, null);
    }
}
