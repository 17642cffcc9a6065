package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines' CoroutineScope(context) and MainScope() under another name: the scope gets a Job when the context has none. */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static rm.d_2 create(CoroutineContext context) {
        return new rm.d_2(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }

    public static scopes.Logger2 createScope(CoroutineContext context) {
        return new scopes.Logger2(create(context).b);
    }

    /** MainScope(). */
    public static scopes.Logger2 createFlow() {
        return new scopes.Logger2(mm.y_2.c().b);
    }
}
