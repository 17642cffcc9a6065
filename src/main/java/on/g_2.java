package on;

import app.telemetry.j0_2;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;

/** OkHttp's RealInterceptorChain under its obfuscated name: e is the request, b(request) is proceed; hands on to okhttp3.Interceptor.Chain. */
public final class g_2 {
    public final Interceptor.Chain delegate;
    public final Request e;

    public g_2(Interceptor.Chain delegate) {
        this.delegate = delegate;
        this.e = delegate.request();
    }

    public final j0_2 b(Request request) throws IOException {
        return new j0_2(delegate.proceed(request));
    }
}
