/*
 * Makes one delivery attempt for a transport job. It first runs a guarded store task. If the
 * Android connectivity service reports a connected active network, it uploads the job at the
 * current attempt; otherwise it reschedules the job at attempt plus one inside a database
 * transaction. A StoreException from these steps also reschedules at attempt plus one. The
 * supplied Runnable runs after every outcome, success included.
 */
package app.scheduling;

import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import functions.FallbackFunction;

import java.util.Objects;

import storage.EventStore;

import sync.StoreException;

import tasks.TaskWrapper;

import transport.TransportContext;

public final class TransactionRetryTask implements Runnable {
    public final DownloadSession context;
    public final TransportContext job;
    public final Runnable onFailure;
    public final int retries;

    public TransactionRetryTask(DownloadSession downloadSession, TransportContext job, int retries, Runnable runnable) {
        this.context = downloadSession;
        this.job = job;
        this.retries = retries;
        this.onFailure = runnable;
    }

    @Override 
    public final void run() {
        DownloadSession downloadSession = this.context;
        TransportContext job = this.job;
        int attempt = this.retries;
        Runnable runnable = this.onFailure;
        KeyboardState keyboardState = downloadSession.keyboardState;
        // The session's queue field is the object used as the EventStore below; the store field
        // only feeds the guarded task.
        Object store = downloadSession.queue;
        try {
            Object eventStore = downloadSession.store;
            // A null store throws NullPointerException here; the catch below does not handle it,
            // so it propagates after the finally block runs the Runnable.
            Objects.requireNonNull(eventStore);
            ((EventStore) store).runGuarded(new TaskWrapper(eventStore, 3));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) downloadSession.androidContext.getSystemService("connectivity")).getActiveNetworkInfo();
            boolean connected = true;
            // A null NetworkInfo means there is no active network and is treated the same as a
            // disconnected one.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                connected = false;
            }
            if (connected) {
                downloadSession.upload(job, attempt);
            } else {
                EventStore sqliteEventStore = (EventStore) store;
                SQLiteDatabase database = sqliteEventStore.getDatabase();
                // The block below marks the transaction on this database successful and ends it in
                // finally. If schedule throws, endTransaction runs without the success mark, and
                // the work rolls back.
                sqliteEventStore.retryWhileLocked(new TaskWrapper(database, 8), new FallbackFunction(6));
                try {
                    int nextAttempt = attempt + 1;
                    ((UploadScheduler) keyboardState).schedule(job, nextAttempt, false);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
        } catch (StoreException e) {
            ((UploadScheduler) keyboardState).schedule(job, attempt + 1, false);
        } finally {
            // Sits in finally, so it runs once per run() whether the upload, the offline
            // reschedule or the StoreException path was taken, and even when an exception escapes.
            runnable.run();
        }
    }
}
