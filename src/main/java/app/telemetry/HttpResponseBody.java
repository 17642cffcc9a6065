package app.telemetry;

import java.io.IOException;
import okhttp3.ResponseBody;

/** OkHttp's ResponseBody under another name; hands on to okhttp3.ResponseBody. */
public final class HttpResponseBody {
    public final ResponseBody delegate;

    public HttpResponseBody(ResponseBody delegate) {
        this.delegate = delegate;
    }

    public final String string() throws IOException {
        return delegate.string();
    }
}
