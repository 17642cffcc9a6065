package nm;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines.android's HandlerContext under its obfuscated name; g is its immediate dispatcher. */
public class d_2 extends mm.k1_2 {
    public final mm.k1_2 g;

    public d_2(MainCoroutineDispatcher delegate) {
        super(delegate);
        this.g = new mm.k1_2(delegate.getImmediate());
    }
}
