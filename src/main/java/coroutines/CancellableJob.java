package coroutines;

/** kotlinx.coroutines' Job as the app names a job it may cancel. */
public interface CancellableJob extends kotlinx.coroutines.Job {
}
