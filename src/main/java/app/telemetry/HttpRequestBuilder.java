/*
 * Copies an existing HttpRequest into mutable fields so its headers, method and body can be
 * changed. The headers are held as an OkHttp Headers.Builder until a new HttpRequest is built from
 * this builder.
 */
package app.telemetry;

import okhttp3.Headers;
import okhttp3.HttpUrl;

/** OkHttp's Request.Builder under another name, with its real member names; builds an HttpRequest. */
public final class HttpRequestBuilder {
    public HttpUrl url;
    public String method;
    public Headers.Builder headers;
    public HttpRequestBody body;

    public HttpRequestBuilder(HttpRequest request) {
        this.url = request.url;
        this.method = request.method;
        this.headers = request.headers.newBuilder();
        this.body = request.body;
    }

    public final HttpRequestBuilder setHeader(String name, String value) {
        headers.set(name, value);
        return this;
    }

    /**
     * Unlike setHeader, which replaces every value under the name, add keeps existing values, so
     * two addHeader calls with one name leave two entries.
     */
    public final HttpRequestBuilder addHeader(String name, String value) {
        headers.add(name, value);
        return this;
    }

    public final HttpRequestBuilder method(String method, HttpRequestBody body) {
        this.method = method;
        this.body = body;
        return this;
    }
}
