package config;

/** The keyboard graph's factories that need no input: linkPolicyFactory provides the main dispatcher (Dispatchers.Main). */
public final class Singletons {
    public static final ij.a_2<mm.u> linkPolicyFactory = () -> rm.n_2.a;

    private Singletons() {
    }
}
