package coroutines;

/** kotlinx.coroutines' Job as the app names the job of a constraint listener. */
public interface JobHandle extends kotlinx.coroutines.Job {
}
