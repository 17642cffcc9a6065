package rm;

/** kotlinx.coroutines' MainDispatcherLoader under its obfuscated name; a is Dispatchers.Main. */
public final class n_2 {
    public static final mm.k1_2 a = new nm.d_2(kotlinx.coroutines.Dispatchers.getMain());

    private n_2() {
    }
}
