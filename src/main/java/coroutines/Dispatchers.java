package coroutines;

/** kotlinx.coroutines' Dispatchers.Default under another name; the same dispatcher as mm.g0_2.a. */
public final class Dispatchers {
    public static final mm.u DEFAULT = mm.g0_2.a;

    private Dispatchers() {
    }
}
