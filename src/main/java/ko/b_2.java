package ko;

/** Timber under its obfuscated name: a is its Forest (ko.a_2), and a(message) logs through it at debug. */
public final class b_2 {
    public static final a_2 a = new a_2();

    private b_2() {
    }

    public static void a(String message) {
        a.a(message);
    }
}
