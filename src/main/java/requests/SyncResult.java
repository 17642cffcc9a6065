package requests;

/** Where a request handler delivers its response. */
public interface SyncResult {
}
