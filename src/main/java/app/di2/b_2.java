package app.di2;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/** OkHttp's HttpLoggingInterceptor under its obfuscated name; hands on to okhttp3.logging.HttpLoggingInterceptor. */
public class b_2 implements Interceptor {
    public final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
