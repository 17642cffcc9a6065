package s;

/** Top-level kotlinx.coroutines functions merged under an obfuscated name; d is Job(), a new job with no parent. */
public class a_2 {
    protected a_2() {
    }

    public static mm.q1_2 d() {
        return new mm.q1_2(null);
    }
}
