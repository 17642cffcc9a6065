/*
 * Holds one DefaultDispatcher over Dispatchers.Default, built when the class first loads and
 * shared by every reader.
 */
package defaults;

import dispatchers.DefaultDispatcher;

import kotlinx.coroutines.Dispatchers;

/** The app graph's default coroutine dispatcher. */
public final class DefaultDispatcherHolder {
    public static final DefaultDispatcher dispatcher = new DefaultDispatcher(Dispatchers.getDefault());

    private DefaultDispatcherHolder() {
    }
}
