package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines' CoroutineScope(context) under another name: the scope gets a Job when the context has none. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static scope.PresenterScope createScope(CoroutineContext context) {
        return new scope.PresenterScope(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }
}
