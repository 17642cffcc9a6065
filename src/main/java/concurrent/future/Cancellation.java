/*
 * Records whether a future was cancelled, with an optional cause. The two shared instances are
 * made once at class load: both null when StickerPacksViewModel.GENERATE_CANCELLATION_CAUSES is
 * true, otherwise with flags false and true in turn and null causes.
 */
package concurrent.future;

public final class Cancellation {
    public static Cancellation CANCELLED;
    public static Cancellation UNCANCELLED;
    public final boolean cancelled;
    public final Throwable cause;

    static {
        if (StickerPacksViewModel.GENERATE_CANCELLATION_CAUSES) {
            CANCELLED = null;
            UNCANCELLED = null;
        } else {
            CANCELLED = new Cancellation(false, null);
            UNCANCELLED = new Cancellation(true, null);
        }
    }

    public Cancellation(boolean mayInterruptIfRunning, Throwable cause) {
        this.cancelled = mayInterruptIfRunning;
        this.cause = cause;
    }
}
