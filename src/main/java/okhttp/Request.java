package okhttp;

/** OkHttp's Request under another name; holds the real okhttp3.Request, built from a RequestBuilder. */
public final class Request {
    public final okhttp3.Request value;

    public Request(okhttp3.Request value) {
        this.value = value;
    }

    public Request(RequestBuilder builder) {
        this(builder.builder.build());
    }
}
