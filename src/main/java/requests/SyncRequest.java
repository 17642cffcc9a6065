package requests;

/** A request that a handler answers, known by its id. */
public final class SyncRequest {
    public final String requestId;

    public SyncRequest(String requestId) {
        this.requestId = requestId;
    }
}
