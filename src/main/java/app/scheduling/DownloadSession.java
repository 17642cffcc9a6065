package app.scheduling;

import android.content.Context;
import android.util.Log;

import persistence.QueryAction;

import storage.EventStore;

import transport.TransportContext;

/**
 * datatransport's Uploader under an invented name: the app context, the event store it uploads from, the scheduler
 * of its next attempts, the store whose lock guards it and the store it records dropped events in.
 */
public final class DownloadSession {
    public final Context androidContext;
    public final Object store;
    public final KeyboardState keyboardState;
    public final Object queue;
    public final Object fallbackStore;

    public DownloadSession(Context androidContext, Object store, KeyboardState keyboardState, Object queue, Object fallbackStore) {
        this.androidContext = androidContext;
        this.store = store;
        this.keyboardState = keyboardState;
        this.queue = queue;
        this.fallbackStore = fallbackStore;
    }

    /**
     * Sends the context's waiting events, batch by batch. No backend is registered here (the backends are outside
     * servers), so each batch is dropped, as the uploader drops the batches of an unknown backend.
     */
    public void upload(TransportContext job, int attempt) {
        EventStore guard = (EventStore) queue;
        EventStore events = (EventStore) store;
        while ((Boolean) guard.runGuarded(() -> events.inTransaction(new QueryAction(events, job, 0)))) {
            Iterable batch = (Iterable) guard.runGuarded(() -> events.inTransaction(new QueryAction(events, job, 1)));
            if (!batch.iterator().hasNext()) {
                return;
            }
            Log.d("Uploader", "Unknown backend for " + job.backendName + ", deleting event batch for it...");
            guard.runGuarded(() -> {
                events.recordSuccess(batch);
                return null;
            });
        }
    }
}
