package app.common;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action when a view is held down for the long-press timeout without moving past the touch
 * slop. The touch is not consumed, so the view still scrolls and clicks as usual.
 */
public final class LongClickHandler {
    public final Handler handler;
    public final Context context;

    public LongClickHandler(Handler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    public final void bind(View view, Function0<?> action) {
        int slop = ViewConfiguration.get(this.context).getScaledTouchSlop();
        Runnable longPress = action::invoke;
        float[] down = new float[2];
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    down[0] = event.getX();
                    down[1] = event.getY();
                    this.handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(event.getX() - down[0]) > slop || Math.abs(event.getY() - down[1]) > slop) {
                        this.handler.removeCallbacks(longPress);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.handler.removeCallbacks(longPress);
                    break;
                default:
                    break;
            }
            return false;
        });
    }
}
