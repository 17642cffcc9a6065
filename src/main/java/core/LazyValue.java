package core;

/** Kotlin's SynchronizedLazyImpl under another name; see jj.n_2. */
public final class LazyValue extends jj.n_2 {
    public LazyValue(kotlin.jvm.functions.Function0 initializer) {
        super(initializer);
    }
}
