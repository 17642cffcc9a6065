package dispatch;

import kotlin.coroutines.CoroutineContext;

/** The background coroutine context a session handler runs its updates in. */
public final class BackgroundDispatcher {
    public final CoroutineContext context;

    public BackgroundDispatcher(CoroutineContext context) {
        this.context = context;
    }
}
