package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function0;

/**
 * The app's merged text watchers under an obfuscated name; kind picks the watcher. Kind 2 is the
 * chat input's watcher: each edit runs the action it was given (the chat screen's editor-focus
 * layout action).
 */
public final class a3_2 implements TextWatcher {
    public final Function0 action;
    public final int kind;

    public a3_2(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        if (this.kind == 2) {
            this.action.invoke();
            return;
        }
        throw new IllegalStateException("kind " + this.kind);
    }
}
