package coroutines;

/** Kotlin's closeFinally under another name; hands on to kotlin.io.CloseableKt. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
