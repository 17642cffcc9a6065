package app.telemetry;

import okhttp3.Call;

/** OkHttp's Call under another name; holds the real okhttp3.Call. */
public final class HttpCall {
    public final Call delegate;

    public HttpCall(Call delegate) {
        this.delegate = delegate;
    }
}
