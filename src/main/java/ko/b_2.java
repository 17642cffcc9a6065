package ko;

/** Timber under its obfuscated name: a is its Forest (ko.a_2), and the static calls log through it at debug, like a_2's calls of unknown level. */
public final class b_2 {
    public static final a_2 a = new a_2();

    private b_2() {
    }

    public static void a(String message) {
        a.a(message);
    }

    public static void a(Throwable error) {
        a_2.debug(error);
    }

    public static void h(String message) {
        a_2.h(message);
    }

    public static void i(String message) {
        a_2.i(message);
    }
}
