package dispatchers;

import kotlinx.coroutines.Dispatchers;

import schedulers.PrimaryDispatcher;
import schedulers.SecondaryDispatcher;

/** The app graph's shared coroutine dispatchers: the main thread and the default pool. */
public final class CoroutineDispatchers {
    public static final PrimaryDispatcher mainDispatcher = new PrimaryDispatcher(Dispatchers.getMain());
    public static final SecondaryDispatcher defaultDispatcher = new SecondaryDispatcher(Dispatchers.getDefault());

    private CoroutineDispatchers() {
    }
}
