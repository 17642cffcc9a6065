package waiters;

import kotlinx.coroutines.sync.Mutex;

/** kotlinx.coroutines' Mutex as the cancellation handler names it: release unlocks it for the owner. */
public final class WaiterRegistry {
    public final Mutex mutex;

    public WaiterRegistry(Mutex mutex) {
        this.mutex = mutex;
    }

    public void release(Object owner) {
        mutex.unlock(owner);
    }
}
