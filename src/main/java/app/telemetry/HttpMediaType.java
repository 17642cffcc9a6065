package app.telemetry;

import okhttp3.MediaType;

/** OkHttp's MediaType under another name; holds the real okhttp3.MediaType. */
public final class HttpMediaType {
    public final MediaType delegate;

    public HttpMediaType(MediaType delegate) {
        this.delegate = delegate;
    }
}
