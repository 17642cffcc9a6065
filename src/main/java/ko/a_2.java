package ko;

/**
 * Timber's Forest under its obfuscated name: logging.Logger under another name (a, d and e are its own), with the
 * static calls whose level is not known (b, h, i) logging at debug, and the instance form a(message).
 */
public class a_2 extends logging.Logger {
    public a_2() {
    }

    public static void b(Object... args) {
        debug(args);
    }

    public static void h(Object... args) {
        debug(args);
    }

    public static void i(Object... args) {
        debug(args);
    }

    /** d(message) */
    public final void a(String message) {
        debug(message);
    }
}
