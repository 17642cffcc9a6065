package listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.qualeren.keyboard.framework.MochaIME;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import app.core.model.ImeEditorConnection;
import app.core.model.ImeViewLayoutManager;
import app.emoji.suggestions.VibesSearchPresenter;
import app.recompose.ChatScreenPresenter;

/**
 * Focus listeners chosen by kind. Kind 2 is the vibe search field's: the first time the field gains
 * focus the keyboard counts as shown, and the presenter routes typing into the search field. Kind 3
 * is the chat input's: on focus typing goes into the field. While either field has focus, the
 * keyboard content sits above the keys, so both show.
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
            ChatScreenPresenter chat = (ChatScreenPresenter) this.target;
            placeAboveKeys(((ImeViewLayoutManager) chat.viewsHandler).ime, hasFocus);
            if (hasFocus) {
                ((ImeEditorConnection) chat.editor).replaceInputConnection(view);
            }
            return;
        }
        VibesSearchPresenter presenter = (VibesSearchPresenter) this.target;
        placeAboveKeys(((ImeViewLayoutManager) presenter.viewsHandler).ime, hasFocus);
        if (hasFocus && !presenter.keyboardShown) {
            presenter.keyboardShown = true;
            presenter.subscribeResults();
        }
    }

    /** The keyboard content's bottom goes on the keys' top while its field takes text, and back to the input view's bottom after. */
    static void placeAboveKeys(MochaIME ime, boolean above) {
        View content = ime.keyboardContent;
        if (content == null) {
            return;
        }
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(ime.inputView);
        if (above) {
            constraints.connect(content.getId(), ConstraintSet.BOTTOM, R.id.keyboard_view, ConstraintSet.TOP);
        } else {
            constraints.connect(content.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        }
        constraints.applyTo(ime.inputView);
    }
}
