package errors;

/** Thrown where the app meets a state its code does not handle, such as a screen with no entry. */
public class AppException extends RuntimeException {
    public AppException(String message, int kind) {
        super(message);
    }
}
