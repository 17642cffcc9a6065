/*
 * Wraps a BackgroundDispatcher's context in a new CoroutineScope. The class holds no state and
 * cannot be instantiated.
 */
package scope;

import dispatch.BackgroundDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** CoroutineScope(context) under an invented name. */
public final class Scopes {
    private Scopes() {
    }

    public static CoroutineScope from(BackgroundDispatcher dispatcher) {
        return CoroutineScopeKt.CoroutineScope(dispatcher.context);
    }
}
