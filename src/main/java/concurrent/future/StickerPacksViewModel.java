package concurrent.future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The state a resolvable future shares with its atomic helpers: the value, the listener stack and
 * the waiter stack. The helper uses field updaters where they can be made and locks otherwise.
 */
public abstract class StickerPacksViewModel {
    public static final boolean GENERATE_CANCELLATION_CAUSES =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
    public static final ServiceAction ATOMIC_HELPER;

    public volatile Object value;
    public volatile ProgressStatus listeners;
    public volatile Waiter waiters;

    static {
        ServiceAction helper;
        try {
            helper = new FieldUpdaterAtomicHelper(
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(StickerPacksViewModel.class, Waiter.class, "waiters"),
                    AtomicReferenceFieldUpdater.newUpdater(StickerPacksViewModel.class, ProgressStatus.class, "listeners"),
                    AtomicReferenceFieldUpdater.newUpdater(StickerPacksViewModel.class, Object.class, "value"));
        } catch (Throwable e) {
            helper = new SynchronizedAtomicHelper();
        }
        ATOMIC_HELPER = helper;
    }
}
