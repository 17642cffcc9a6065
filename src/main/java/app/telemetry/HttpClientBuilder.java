package app.telemetry;

import java.util.concurrent.TimeUnit;
import okhttp3.Interceptor;

/** OkHttp's OkHttpClient.Builder under another name, with its real member names; the same builder as b0_2. */
public class HttpClientBuilder extends b0_2 {
    public final HttpClientBuilder addInterceptor(Interceptor interceptor) {
        a(interceptor);
        return this;
    }

    public final HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        b(timeout, unit);
        return this;
    }

    public final HttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        d(timeout, unit);
        return this;
    }
}
