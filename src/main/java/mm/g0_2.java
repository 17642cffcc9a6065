package mm;

/** kotlinx.coroutines' Dispatchers under its obfuscated name: a is Default, b is IO. */
public final class g0_2 {
    public static final um.d_2 a = new um.d_2();
    public static final um.c_2 b = new um.c_2();

    private g0_2() {
    }
}
