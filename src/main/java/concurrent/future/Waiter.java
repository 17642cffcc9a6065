/*
 * Stack node of waiting threads; the no-arg constructor records the current thread via
 * ATOMIC_HELPER.
 */
package concurrent.future;

public final class Waiter {
    public static final Waiter NONE = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter(int i) {
    }

    public Waiter() {
        StickerPacksViewModel.ATOMIC_HELPER.putWaiterThread(this, Thread.currentThread());
    }
}
