/* Stand-in for Firebase Messaging's FirebaseMessaging (FCM needs Google's servers, not had here): b (enqueueTaskWithDelaySeconds in the SDK) runs a sync task after a delay on one background thread. */
package com.google.firebase.messaging;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FirebaseMessaging {
    private static ScheduledExecutorService syncExecutor;

    public static synchronized void b(Runnable task, long delaySeconds) {
        if (syncExecutor == null) {
            syncExecutor = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "TAG-topic");
                thread.setDaemon(true);
                return thread;
            });
        }
        syncExecutor.schedule(task, delaySeconds, TimeUnit.SECONDS);
    }
}
