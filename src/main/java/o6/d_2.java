package o6;

/** A datatransport CCT object encoder under its obfuscated name; a is its one instance. */
public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
