/*
 * Holds a checked context and handler plus a mutable currentToast slot, which stays null until
 * something assigns it.
 */
package app.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import wi.q_2;

public final class ToastHelper {
    public final Handler handler;
    public final Context context;
    public Toast currentToast;

    public ToastHelper(Context context, Handler handler) {
        q_2.q(context, "context");
        q_2.q(handler, "handler");
        this.context = context;
        this.handler = handler;
    }
}
