/** WorkManager's PeriodicWorkRequest.Builder under its obfuscated name; hands on to androidx.work.PeriodicWorkRequest.Builder. */
package androidx.work;

import java.util.concurrent.TimeUnit;

public final class c0_2 extends i0_2 {
    public c0_2(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
        // The interval and its unit go unchanged to WorkManager's periodic builder.
        super(new PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatIntervalTimeUnit));
    }

    @Override
    j0_2 wrap(WorkRequest request) {
        // The cast expects a PeriodicWorkRequest, which the builder made in the constructor
        // produces.
        return new d0_2((PeriodicWorkRequest) request);
    }
}
