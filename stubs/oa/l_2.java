/* Stand-in for Firebase Crashlytics' log-write task under its obfuscated name (its log file goes with reports to a server not had here): the message is written to the log under tag "FirebaseCrashlytics", stamped with the milliseconds since the core started. */
package oa;

import android.util.Log;

import java.util.concurrent.Callable;

public final class l_2 implements Callable<Void> {
    public final CrashlyticsController controller;
    public final long timestamp;
    public final String message;

    public l_2(CrashlyticsController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public Void call() {
        Log.d("FirebaseCrashlytics", timestamp + " " + message);
        return null;
    }
}
