package coroutines;

/** kotlinx.coroutines' Dispatchers.IO as the background dispatcher; the same one as mm.g0_2.b (IO). */
public final class DispatcherRegistry {
    public static final mm.u background = mm.g0_2.b;

    private DispatcherRegistry() {
    }
}
