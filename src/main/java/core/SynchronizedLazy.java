package core;

/** Kotlin's SynchronizedLazyImpl under another name; see jj.n_2. */
public final class SynchronizedLazy extends jj.n_2 {
    public SynchronizedLazy(kotlin.jvm.functions.Function0 initializer) {
        super(initializer);
    }
}
