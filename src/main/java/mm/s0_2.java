package mm;

/** kotlinx.coroutines' GlobalScope under its obfuscated name; b is the instance. */
public final class s0_2 {
    public static final kotlinx.coroutines.GlobalScope b = kotlinx.coroutines.GlobalScope.INSTANCE;

    private s0_2() {
    }
}
