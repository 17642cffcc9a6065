/*
 * Performs the atomic-helper operations used by StickerPacksViewModel through
 * AtomicReferenceFieldUpdater objects handed in at construction. The two put methods write a
 * Waiter's thread and next fields with lazySet. The three compare-and-set methods swap the
 * waiters, listeners or value field of a StickerPacksViewModel. Each swap returns true when it
 * installed the new reference and false once the field holds something other than the expected
 * one. Comparison is by reference, as compareAndSet uses ==.
 */
package concurrent.future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAtomicHelper extends ServiceAction {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * The updaters are stored as given and used untyped, so each must have been built for the
     * field its parameter name gives; a mismatch is not detected here.
     */
    public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater waiterNextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        super(0);
        this.threadUpdater = threadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void putWaiterThread(Waiter waiter, Thread thread) {
        // lazySet is an ordered store that other threads may see later than a volatile write would
        // be seen.
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final void putWaiterNext(Waiter waiter, Waiter waiter2) {
        this.waiterNextUpdater.lazySet(waiter, waiter2);
    }

    @Override
    public final boolean compareAndSetWaiters(StickerPacksViewModel stickerPacksViewModel, Waiter waiter, Waiter waiter2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.waitersUpdater;
            // A failed compareAndSet is retried only while the field still equals the expected
            // reference, so false means another thread changed it first.
            if (atomicReferenceFieldUpdater.compareAndSet(stickerPacksViewModel, waiter, waiter2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(stickerPacksViewModel) == waiter);
        return false;
    }

    @Override
    public final boolean compareAndSetListeners(StickerPacksViewModel stickerPacksViewModel, ProgressStatus progressStatus, ProgressStatus progressStatus2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(stickerPacksViewModel, progressStatus, progressStatus2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(stickerPacksViewModel) == progressStatus);
        return false;
    }

    @Override
    public final boolean compareAndSetValue(StickerPacksViewModel stickerPacksViewModel, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(stickerPacksViewModel, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(stickerPacksViewModel) == obj);
        return false;
    }
}
