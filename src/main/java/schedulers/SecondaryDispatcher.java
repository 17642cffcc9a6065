package schedulers;

import kotlinx.coroutines.CoroutineDispatcher;

/** The app's coroutine dispatcher type for the default dispatcher; hands each block on to kotlinx' Dispatchers.Default. */
public class SecondaryDispatcher extends mm.u {
    public SecondaryDispatcher(CoroutineDispatcher delegate) {
        super(delegate);
    }
}
