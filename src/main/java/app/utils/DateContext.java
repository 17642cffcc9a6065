/*
 * Holds a context and an ij.a_2 dateTimeProvider together, checking both with q_2.q and storing
 * them as given.
 */
package app.utils;

import android.content.Context;

import wi.q_2;

public final class DateContext {
    public final ij.a_2 dateTimeProvider;
    public final Context appContext;

    public DateContext(Context context, ij.a_2 dateTimeProvider) {
        q_2.q(context, "context");
        q_2.q(dateTimeProvider, "dateTimeProvider");
        this.appContext = context;
        this.dateTimeProvider = dateTimeProvider;
    }
}
