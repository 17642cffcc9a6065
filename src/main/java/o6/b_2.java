package o6;

/** A datatransport CCT object encoder under its obfuscated name; a is its one instance. */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
