package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.recompose.ChatScreenPresenter;
import app.recompose.ScreenState;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The chat input's text watchers, chosen by kind. Kind 0 records the text's length before each edit
 * in the shared IntRef; kind 1 writes the text's length into the view model's state as its
 * character counter, shown while the field holds text.
 */
public final class InputTextWatcher implements TextWatcher {
    public final Object owner;
    public final EditText field;
    public final int kind;

    public InputTextWatcher(Object owner, EditText field, int kind) {
        this.owner = owner;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        if (this.kind == 0) {
            ((wj.v_2) this.owner).b = text.length();
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        if (this.kind != 1) {
            return;
        }
        int length = this.field.length();
        MutableStateFlow uiState = ((ChatScreenPresenter) this.owner).viewModel.uiState;
        Object state;
        // Mask 57 keeps every field but showCounter and counter.
        do {
            state = uiState.getValue();
        } while (!uiState.compareAndSet(state, ScreenState.copy$default((ScreenState) state, null, length > 0, String.valueOf(length), null, null, false, 57)));
    }
}
