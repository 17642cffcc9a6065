package app.telemetry;

import okhttp3.Response;

/** OkHttp's Response under its obfuscated name; holds the real okhttp3.Response. */
public final class j0_2 {
    public final Response delegate;

    public j0_2(Response delegate) {
        this.delegate = delegate;
    }
}
