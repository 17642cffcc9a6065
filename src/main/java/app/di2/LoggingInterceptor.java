package app.di2;

/** OkHttp's HttpLoggingInterceptor under another name; the same interceptor as app.di2.b_2. */
public class LoggingInterceptor extends b_2 {
}
