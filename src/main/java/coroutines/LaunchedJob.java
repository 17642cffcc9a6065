package coroutines;

/** kotlinx.coroutines' Job as returned by launch; see coroutines.BuildersKt. */
public interface LaunchedJob extends CancellableJob {
}
