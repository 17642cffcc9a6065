package okhttp;

/** OkHttp's Response under another name; holds the real okhttp3.Response. */
public final class Response {
    public final okhttp3.Response value;

    public Response(okhttp3.Response value) {
        this.value = value;
    }
}
