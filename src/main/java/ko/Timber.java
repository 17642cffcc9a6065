package ko;

/** Timber under the name the search repository imports: both of its calls log at debug through ko.b_2. */
public final class Timber {
    private Timber() {
    }

    public static void a(String message) {
        b_2.a(message);
    }

    public static void d(String message) {
        b_2.a(message);
    }
}
