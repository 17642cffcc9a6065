/* Stand-in for Firebase Crashlytics' fatal-report task (its report server is not had here): the crash is written to the log under tag "FirebaseCrashlytics" and goes nowhere else. */
package oa;

import android.util.Log;

public final class CrashlyticsReportTask implements java.util.concurrent.Callable<Void> {
    public final CrashlyticsController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final Object settings;

    public CrashlyticsReportTask(CrashlyticsController controller, long timestamp, Throwable throwable, Thread thread, Object settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Void call() {
        Log.e("FirebaseCrashlytics", "fatal exception on thread " + thread.getName() + " at " + timestamp, throwable);
        return null;
    }
}
