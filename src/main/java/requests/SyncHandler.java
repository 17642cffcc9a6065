package requests;

/** Answers a request by its id: the response goes to the callback. */
public interface SyncHandler {
    void dispatch(String requestId, SyncCallback response, SyncResult callback);
}
