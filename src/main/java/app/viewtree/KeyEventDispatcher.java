package app.viewtree;

import android.view.KeyEvent;

/** A component whose own key handling a dispatcher can hand key events to. */
public interface KeyEventDispatcher {
    boolean superDispatchKeyEvent(KeyEvent event);
}
