/*
 * Pairs a required non-null context with a KeyboardCheckHandler field that stays null until
 * something assigns it.
 */
package ui.activation;

import android.content.Context;

import wi.Intrinsics;

public final class HandlerHolder {
    public final Context context;
    public KeyboardCheckHandler stateChangeListeners;

    public HandlerHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
