package listeners;

import android.view.View;

import app.core.model.ImeEditorConnection;
import app.core.model.ImeViewLayoutManager;
import app.emoji.suggestions.VibesSearchPresenter;
import app.recompose.ChatScreenPresenter;

/**
 * Focus listeners chosen by kind. Kind 2 is the vibe search field's: the first time the field gains
 * focus the keyboard counts as shown, and the presenter routes typing into the search field. Kind 3
 * is the chat input's: on focus the keyboard view is raised and typing goes into the field.
 */
public final class FocusListenerAdapter implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public FocusListenerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (this.kind == 3) {
            if (hasFocus) {
                ChatScreenPresenter chat = (ChatScreenPresenter) this.target;
                View keyboardView = ((ImeViewLayoutManager) chat.viewsHandler).ime.getKeyboardView$keyboard_sdk_release();
                if (keyboardView != null) {
                    keyboardView.bringToFront();
                }
                ((ImeEditorConnection) chat.editor).replaceInputConnection(view);
            }
            return;
        }
        VibesSearchPresenter presenter = (VibesSearchPresenter) this.target;
        if (hasFocus && !presenter.keyboardShown) {
            presenter.keyboardShown = true;
            presenter.subscribeResults();
        }
    }
}
