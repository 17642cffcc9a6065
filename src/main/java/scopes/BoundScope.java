package scopes;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines' ContextScope under another invented name; see scopes.Logger2. */
public class BoundScope extends Logger2 {

    public BoundScope(CoroutineContext context) {
        super(context);
    }
}
