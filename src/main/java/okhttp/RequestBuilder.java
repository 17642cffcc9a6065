package okhttp;

/** OkHttp's Request.Builder under another name, made from a request; hands on to okhttp3.Request.Builder. */
public final class RequestBuilder {
    public final okhttp3.Request.Builder builder;

    public RequestBuilder(Request request) {
        this.builder = request.value.newBuilder();
    }

    public RequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }
}
