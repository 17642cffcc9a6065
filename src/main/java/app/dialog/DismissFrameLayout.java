/*
 * A content frame that lets its ViewsHandlerImpl host handle key events first, and closes the
 * host's panel 0 when a touch-down lands more than 5 pixels outside the frame.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import theme.ThemedContext;

public final class DismissFrameLayout extends ContentFrameLayout {
    public final ViewsHandlerImpl host;

    public DismissFrameLayout(ViewsHandlerImpl host, ThemedContext context) {
        super(context, null);
        this.host = host;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // When the host returns true, the event stops here and no child sees it.
        return host.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Action 0 is ACTION_DOWN, so only the first event of a gesture is tested.
        if (ev.getAction() == 0) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // a touch outside the bounds (with a small margin) closes the panel
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                ViewsHandlerImpl viewsHandler = this.host;
                viewsHandler.closePanel(viewsHandler.getPanel(0), true);
                // Returning true intercepts the gesture, so no child receives it.
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void setBackgroundResource(int resId) {
        setBackgroundDrawable(dk.f0_2.v0(getContext(), resId));
    }
}
