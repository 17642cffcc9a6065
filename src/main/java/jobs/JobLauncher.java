package jobs;

/** kotlinx.coroutines' launch under another name; see coroutines.BuildersKt. */
public class JobLauncher extends coroutines.BuildersKt {
}
