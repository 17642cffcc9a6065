package scopes;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines' ContextScope under an invented name; see rm.d_2. */
public class Logger2 extends rm.d_2 {
    public final CoroutineContext context;

    public Logger2(CoroutineContext context) {
        super(context);
        this.context = context;
    }
}
