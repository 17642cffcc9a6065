/*
 * Keeps one Context for later use; the constructor stores it as given.
 */
package app.recompose;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        wi.q_2.q(context, "context");
        this.context = context;
    }
}
