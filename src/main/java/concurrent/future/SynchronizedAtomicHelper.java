/*
 * Provides the same helper operations as FieldUpdaterAtomicHelper without field updaters: Waiter
 * fields get plain assignments, and each compare-and-set is a check-then-write on one
 * StickerPacksViewModel field under that object's monitor.
 */
package concurrent.future;

public final class SynchronizedAtomicHelper extends ServiceAction {
    public SynchronizedAtomicHelper() {
        super(0);
    }

    @Override
    public final void putWaiterThread(Waiter waiter, Thread thread) {
        // Waiter.thread and Waiter.next are volatile, so these plain assignments are full volatile
        // writes rather than lazy ones.
        waiter.thread = thread;
    }

    @Override
    public final void putWaiterNext(Waiter waiter, Waiter waiter2) {
        waiter.next = waiter2;
    }

    @Override
    public final boolean compareAndSetWaiters(StickerPacksViewModel stickerPacksViewModel, Waiter waiter, Waiter waiter2) {
        // The reference check and write share one lock, so two threads swapping from the same
        // expected waiter cannot both succeed; code that writes the field without this lock is not
        // excluded.
        synchronized (stickerPacksViewModel) {
            if (stickerPacksViewModel.waiters != waiter) {
                return false;
            }
            stickerPacksViewModel.waiters = waiter2;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetListeners(StickerPacksViewModel stickerPacksViewModel, ProgressStatus progressStatus, ProgressStatus progressStatus2) {
        synchronized (stickerPacksViewModel) {
            if (stickerPacksViewModel.listeners != progressStatus) {
                return false;
            }
            stickerPacksViewModel.listeners = progressStatus2;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(StickerPacksViewModel stickerPacksViewModel, Object obj, Object obj2) {
        synchronized (stickerPacksViewModel) {
            if (stickerPacksViewModel.value != obj) {
                return false;
            }
            stickerPacksViewModel.value = obj2;
            return true;
        }
    }
}
