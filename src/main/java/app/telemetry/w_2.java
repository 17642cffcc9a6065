package app.telemetry;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

/** OkHttp's Interceptor under its obfuscated name: a(chain) is intercept; a real okhttp3.Interceptor. */
public interface w_2 extends Interceptor {
    j0_2 a(on.g_2 chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(new on.g_2(chain)).delegate;
    }
}
