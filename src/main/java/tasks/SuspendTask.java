/*
 * Lets a suspend lambda be created through either continuation type: the Continuation2 overload of
 * create converts its completion and passes it on to the TaskContinuation overload, which each
 * subclass must override.
 */
package tasks;

import continuation.Continuation2;
import continuations.TaskContinuation;
import kotlin.coroutines.CoroutineContext;

/** Kotlin's SuspendLambda under another name; callers override create with TaskContinuation. See suspending.SuspendLambda. */
public abstract class SuspendTask extends suspending.SuspendLambda implements TaskContinuation {
    public SuspendTask(int arity, TaskContinuation completion) {
        super(arity, completion);
    }

    /**
     * Throws UnsupportedOperationException unless a subclass overrides it, and the Continuation2
     * overload always ends up here.
     */
    public TaskContinuation create(Object value, TaskContinuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return create(value, of(completion));
    }

    /** A completion seen as TaskContinuation, so the coroutine can be started by kotlinx. */
    private static TaskContinuation of(Continuation2 completion) {
        // A completion that already is a TaskContinuation is passed on as it is; any other gets a
        // wrapper that forwards getContext and resumeWith to it.
        if (completion instanceof TaskContinuation) {
            return (TaskContinuation) completion;
        }
        return new TaskContinuation() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
