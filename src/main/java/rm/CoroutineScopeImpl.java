package rm;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines' ContextScope under another name; see rm.d_2. */
public class CoroutineScopeImpl extends d_2 {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeImpl(CoroutineContext context) {
        super(context);
        this.coroutineContext = context;
    }
}
