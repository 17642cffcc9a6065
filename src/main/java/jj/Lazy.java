package jj;

/** Kotlin's SynchronizedLazyImpl under another name; hands on to kotlin.LazyKt.lazy. */
public final class Lazy extends n_2 {
    public Lazy(kotlin.jvm.functions.Function0 initializer) {
        super(initializer);
    }
}
