package o6;

/** A datatransport CCT object encoder under its obfuscated name; a is its one instance. */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
