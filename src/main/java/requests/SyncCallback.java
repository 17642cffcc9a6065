package requests;

/** The response a request handler hands on. */
public interface SyncCallback {
}
