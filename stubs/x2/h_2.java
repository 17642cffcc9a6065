/* Stand-in for the Nimbus ad SDK's load error (not served here; the code names it x2.h_2, DispatchEventCoroutine render.LoadError, the VAST renderer's AdRenderError): a message, and where the SDK gives one, its error type and cause. */
package x2;

public class h_2 extends Exception {
    /** The SDK's error type; -1 when none is given. */
    public final int errorType;

    public h_2(String message) {
        super(message);
        this.errorType = -1;
    }

    public h_2(int errorType, String message, Throwable cause) {
        super(message, cause);
        this.errorType = errorType;
    }
}
