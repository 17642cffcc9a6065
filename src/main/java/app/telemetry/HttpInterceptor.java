package app.telemetry;

import interceptor.InterceptorChain;

/** OkHttp's Interceptor under another name, over HttpRequest and HttpResponse. */
public interface HttpInterceptor {
    HttpResponse intercept(InterceptorChain chain);
}
