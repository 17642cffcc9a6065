/*
 * Exposes kotlinx's empty coroutine context as a constant for callers that need a context adding
 * no elements.
 */
package continuations;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Kotlin's EmptyCoroutineContext under an invented name. */
public final class EmptyContext {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
