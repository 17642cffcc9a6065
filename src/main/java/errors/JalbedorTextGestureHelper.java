package errors;

import com.qualeren.sdk.ump.FormError;
import com.qualeren.sdk.ump.InternalError;
import com.qualeren.sdk.ump.InternetError;
import com.qualeren.sdk.ump.InvalidOperationError;
import com.qualeren.sdk.ump.TimeoutError;
import com.qualeren.sdk.ump.UnknownError;

import consent.LoadException;

/** Turns a UMP form error into the SDK's coded FormError, by the UMP error code. */
public final class JalbedorTextGestureHelper {
    private JalbedorTextGestureHelper() {
    }

    public static FormError toFormError(LoadException error) {
        int code = error.getErrorCode();
        // UMP's FormError.ErrorCode: 1 internal, 2 internet, 3 invalid operation, 4 time out.
        switch (code) {
            case 1:
                return new InternalError(code);
            case 2:
                return new InternetError(code);
            case 3:
                return new InvalidOperationError(code);
            case 4:
                return new TimeoutError(code);
            default:
                return new UnknownError(code);
        }
    }
}
