package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines' CoroutineScope(context) under another name: the scope gets a Job when the context has none. */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static rm.d_2 create(CoroutineContext context) {
        return new rm.d_2(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }
}
