package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers.Default under an invented name. */
public final class Scopes {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private Scopes() {
    }
}
