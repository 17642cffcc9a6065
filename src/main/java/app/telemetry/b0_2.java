package app.telemetry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** OkHttp's OkHttpClient.Builder under its obfuscated name (interceptors d, addInterceptor a, connectTimeout b, readTimeout d); hands on to okhttp3.OkHttpClient.Builder. */
public class b0_2 {
    public final List<Interceptor> d = new ArrayList<>();
    public final OkHttpClient.Builder delegate = new OkHttpClient.Builder();

    public final b0_2 a(Interceptor interceptor) {
        d.add(interceptor);
        return this;
    }

    public final b0_2 b(long timeout, TimeUnit unit) {
        delegate.connectTimeout(timeout, unit);
        return this;
    }

    public final b0_2 d(long timeout, TimeUnit unit) {
        delegate.readTimeout(timeout, unit);
        return this;
    }

    /** The real builder, holding the interceptors added so far in their order. */
    public final OkHttpClient.Builder real() {
        delegate.interceptors().clear();
        delegate.interceptors().addAll(d);
        return delegate;
    }
}
