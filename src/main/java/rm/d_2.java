package rm;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines' ContextScope under its obfuscated name: a scope over the context b. */
public class d_2 implements mm.x_2 {
    public final CoroutineContext b;

    public d_2(CoroutineContext context) {
        this.b = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return b;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + b + ')';
    }
}
