/*
 * Static helpers that each make one platform call, for canvas clipping, view focus and
 * notification channels; none keeps state, and prepare does nothing.
 */
package app.support;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import com.qualeren.keyboard.picker.MochaListPicker;

public abstract class NotificationUtils {

    public static void prepare() {
    }

    public static void clipCanvas(Canvas canvas, RectF safeFrame) {
        // clipOutRect removes safeFrame from the drawable area, so later drawing on this canvas
        // lands only outside that rectangle.
        canvas.clipOutRect(safeFrame);
    }

    public static void makeFocusable(MochaListPicker view) {
        view.setFocusable(View.FOCUSABLE);
    }

    public static NotificationChannel createAppChannel(String name) {
        // The channel id is fixed and only the visible name varies, so every call describes the
        // same channel id.
        return new NotificationChannel(
                "sample notifications",
                name,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createRemoteChannel(String id) {
        // Here the caller picks the id while the visible name stays fixed.
        return new NotificationChannel(
                id,
                "Remote Notifications",
                NotificationManager.IMPORTANCE_DEFAULT
        );
    }
}
