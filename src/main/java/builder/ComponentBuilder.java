package builder;

/**
 * The HTTP logging interceptor as the app graph hands it out, fresh on each request (selectors 17 and 28),
 * with the mode the graph sets; the interceptor's level stays its default (no logging).
 */
public final class ComponentBuilder extends app.di2.LoggingInterceptor {
    public int mode;
}
