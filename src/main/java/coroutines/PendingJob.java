package coroutines;

/** kotlinx.coroutines' Job as the app names a job still running. */
public interface PendingJob extends kotlinx.coroutines.Job {
    /** cancel(cause) */
    default void finish(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }
}
