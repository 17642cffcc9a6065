package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

/** The app's coroutine dispatcher type for the default dispatcher; hands each block on to kotlinx' Dispatchers.Default. */
public class DefaultDispatcher extends mm.u {
    public DefaultDispatcher(CoroutineDispatcher delegate) {
        super(delegate);
    }
}
