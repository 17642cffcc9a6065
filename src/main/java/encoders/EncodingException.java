package encoders;

/** Firebase encoders' EncodingException under an invented name. */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
