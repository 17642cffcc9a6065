package app.scheduling;

/** datatransport's Uploader under an invented name: the event store it uploads from and the store it records dropped events in. */
public final class DownloadSession {
    public final Object store;
    public final Object fallbackStore;

    public DownloadSession(Object store, Object fallbackStore) {
        this.store = store;
        this.fallbackStore = fallbackStore;
    }
}
