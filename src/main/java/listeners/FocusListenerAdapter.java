package listeners;

import android.view.View;

import app.emoji.suggestions.VibesSearchPresenter;

/**
 * The vibe search field's focus listener (kind 2): the first time the field gains focus the
 * keyboard counts as shown, and the presenter routes typing into the search field.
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
        VibesSearchPresenter presenter = (VibesSearchPresenter) this.target;
        if (hasFocus && !presenter.keyboardShown) {
            presenter.keyboardShown = true;
            presenter.subscribeResults();
        }
    }
}
