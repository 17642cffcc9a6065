/*
 * Executor that runs each task synchronously on the calling thread inside execute, so any
 * exception reaches the caller; INSTANCE is a shared singleton.
 */
package app.analytics;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
