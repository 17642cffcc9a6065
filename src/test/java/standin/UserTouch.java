package standin;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import static org.robolectric.Shadows.shadowOf;

/** A user's finger: a tap is a touch down and up at a view's centre, dispatched at its window's root, so whatever is on top there takes it. */
public final class UserTouch {
    private UserTouch() {
    }

    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        down.recycle();
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A drag down the view's middle from fromY to toY (fractions of its height), in five moves 100 ms apart. */
    public static void drag(View view, float fromY, float toY) {
        drag(view, 0.5f, fromY, 0.5f, toY);
    }

    /** A drag across the view's middle from fromX to toX (fractions of its width), in five moves 100 ms apart. */
    public static void dragAcross(View view, float fromX, float toX) {
        drag(view, fromX, 0.5f, toX, 0.5f);
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int step = 0; step <= 5; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now + step * 100, action, at[0] + view.getWidth() * (fromX + (toX - fromX) * step / 5), at[1] + view.getHeight() * (fromY + (toY - fromY) * step / 5), 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }
}
