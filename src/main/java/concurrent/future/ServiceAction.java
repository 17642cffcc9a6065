/*
 * StickerPacksViewModel's static block picks one subclass as its ATOMIC_HELPER: a field-updater
 * helper, or a synchronized fallback when building the updaters throws.
 */
package concurrent.future;

/** The future's atomic operations on its waiter stack, listener stack and value. */
public abstract class ServiceAction {
    /**
     * The kind argument is neither stored nor read.
     */
    public ServiceAction(int kind) {
    }

    public abstract void putWaiterThread(Waiter waiter, Thread thread);

    public abstract void putWaiterNext(Waiter waiter, Waiter next);

    public abstract boolean compareAndSetWaiters(StickerPacksViewModel future, Waiter expect, Waiter update);

    public abstract boolean compareAndSetListeners(StickerPacksViewModel future, ProgressStatus expect, ProgressStatus update);

    public abstract boolean compareAndSetValue(StickerPacksViewModel future, Object expect, Object update);
}
