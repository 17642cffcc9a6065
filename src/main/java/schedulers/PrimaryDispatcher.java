package schedulers;

import kotlinx.coroutines.CoroutineDispatcher;

/** The app's coroutine dispatcher type for the main dispatcher; hands each block on to kotlinx' Dispatchers.Main. */
public class PrimaryDispatcher extends mm.u {
    public PrimaryDispatcher(CoroutineDispatcher delegate) {
        super(delegate);
    }
}
