package o6;

/** A datatransport CCT object encoder under its obfuscated name; a is its one instance. */
public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }
}
