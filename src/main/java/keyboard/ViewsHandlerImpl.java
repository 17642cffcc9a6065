package keyboard;

import android.view.View;

import app.core.model.ViewsHandler;

/**
 * The input view's ViewsHandler as the social hub reaches it: reset leaves full screen and
 * removeViewAboveKeyboard(view) shows the view as the keyboard content, the two views the hub
 * removes again when it is dismissed. app.core.model.ImeViewLayoutManager implements it.
 */
public interface ViewsHandlerImpl extends ViewsHandler {

    default void reset() {
        removeFullScreenView();
    }

    default void removeViewAboveKeyboard(View view) {
        showKeyboardContent(view);
    }
}
