package tasks;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' CoroutineDispatcher under an invented name; see mm.u. */
public class Dispatcher extends mm.u {

    public Dispatcher(CoroutineDispatcher delegate) {
        super(delegate);
    }
}
