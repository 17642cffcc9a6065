package okhttp;

import http.RealInterceptorChain;

import java.io.IOException;

/** OkHttp's Interceptor under another name: intercept(RealInterceptorChain) is intercept; a real okhttp3.Interceptor. */
public interface Interceptor extends okhttp3.Interceptor {
    Response intercept(RealInterceptorChain chain);

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return intercept(new RealInterceptorChain(chain)).value;
    }
}
