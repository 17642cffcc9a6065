/*
 * Reads the status code, message and success flag once, at construction, and wraps the body once,
 * so later field reads do not go back to the OkHttp response.
 */
package app.telemetry;

import java.io.Closeable;
import okhttp3.Response;

/** OkHttp's Response under another name, read through its fields; hands on to okhttp3.Response. */
public final class HttpResponse implements Closeable {
    public final Response delegate;
    public final int code;
    public final String message;
    public final boolean isSuccessful;
    public final HttpResponseBody body;

    public HttpResponse(Response delegate) {
        this.delegate = delegate;
        this.code = delegate.code();
        this.message = delegate.message();
        this.isSuccessful = delegate.isSuccessful();
        // The field stays null when the response has no body, so readers must check it before
        // calling string().
        this.body = delegate.body() != null ? new HttpResponseBody(delegate.body()) : null;
    }

    @Override
    public final void close() {
        delegate.close();
    }
}
