package o6;

/** A datatransport CCT object encoder under its obfuscated name; a is its one instance. */
public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
