package errors;

/**
 * Thrown instead of sending an assistant request while a request rate limit is reached.
 */
public final class RateLimitException extends RuntimeException {
    public RateLimitException(String message) {
        super(message);
    }
}
