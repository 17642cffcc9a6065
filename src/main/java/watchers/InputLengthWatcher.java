package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps the chat input's cursor in view: when an edit made the text longer than the length that
 * InputTextWatcher kind 0 recorded before it, the field scrolls to the cursor.
 */
public final class InputLengthWatcher implements TextWatcher {
    public final EditText field;
    public final wj.v_2 lastLength;

    public InputLengthWatcher(EditText field, wj.v_2 lastLength) {
        this.field = field;
        this.lastLength = lastLength;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        if (text.length() > this.lastLength.b) {
            this.field.bringPointIntoView(this.field.getSelectionEnd());
        }
    }
}
