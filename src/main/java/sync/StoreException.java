package sync;

/** datatransport's SynchronizationException under an invented name: the store's lock could not be had in time. */
public final class StoreException extends RuntimeException {
    public StoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
