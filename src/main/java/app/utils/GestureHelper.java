/*
 * Checks its handler and context with q_2.q when built, and keeps neither, having no fields.
 */
package app.utils;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;

import wi.q_2;

public final class GestureHelper {
    public GestureHelper(Context context, Handler handler) {
        q_2.q(handler, "handler");
        q_2.q(context, "context");
        PointF pointF = new PointF();
    }
}
