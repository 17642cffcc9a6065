package nh;

/** The application context, as the browser presenter is handed it. */
public final class ContextHelper {
    public final android.content.Context context;

    public ContextHelper(android.content.Context context) {
        this.context = context;
    }
}
