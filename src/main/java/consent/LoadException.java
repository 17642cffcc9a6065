/** Google UMP's FormError under an invented name, with its message as a field; hands on to com.google.android.ump.FormError. */
package consent;

import com.google.android.ump.FormError;

public final class LoadException extends FormError {
    public final String message;

    public LoadException(int errorCode, String message) {
        super(errorCode, message);
        this.message = message;
    }

    static LoadException of(FormError error) {
        if (error == null || error instanceof LoadException) {
            return (LoadException) error;
        }
        return new LoadException(error.getErrorCode(), error.getMessage());
    }
}
