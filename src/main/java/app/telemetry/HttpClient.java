package app.telemetry;

/** OkHttp's OkHttpClient under another name; a real okhttp3.OkHttpClient, as c0_2. */
public final class HttpClient extends c0_2 {
    public HttpClient(HttpClientBuilder builder) {
        super(builder);
    }
}
