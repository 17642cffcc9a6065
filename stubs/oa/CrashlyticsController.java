/* Stand-in for Firebase Crashlytics' controller (its report server is not had here): runs report tasks one at a time on its background worker. */
package oa;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashlyticsController extends reports.ReportController {
    /** A single-threaded worker; submitted tasks run in order. */
    public static final class BackgroundWorker {
        public final ExecutorService executor = Executors.newSingleThreadExecutor();

        public final <T> Task<T> submitTask(Callable<T> callable) {
            return Tasks.call(executor, callable);
        }
    }

    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
}
