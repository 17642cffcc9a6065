package app.telemetry;

import okhttp3.Headers;
import okhttp3.HttpUrl;

/** OkHttp's Request under another name, read through its fields: url, method, headers, body. */
public final class HttpRequest {
    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    public final HttpRequestBody body;

    public HttpRequest(HttpRequestBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers.build();
        this.body = builder.body;
    }
}
