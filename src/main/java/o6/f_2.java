package o6;

/** A datatransport CCT object encoder under its obfuscated name; a is its one instance. */
public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }
}
