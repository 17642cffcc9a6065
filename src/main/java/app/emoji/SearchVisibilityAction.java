/*
 * Turns a list expand or collapse callback into a write of searchActive on the presenter held by
 * the emoji screen's view handler. Flag 0 writes true and any other flag writes false.
 */
package app.emoji;

import vj.ClickAction;
import functions.FunctionBase;
import core.TooltipUiState;
import app.emoji.suggestions.VibesSearchPresenter;

public final class SearchVisibilityAction extends FunctionBase implements ClickAction {
    public final int flag;
    public final EmojiScreenPresenter presenter;

    /**
     * Arity 0 is passed to the base class. The view handler's presenter must be a
     * VibesSearchPresenter when invoke runs, or the cast throws ClassCastException.
     */
    public SearchVisibilityAction(EmojiScreenPresenter screenPresenter, int mode) {
        super(0);
        flag = mode;
        presenter = screenPresenter;
    }

    // flag 0 marks the search as active (list expanded), any other value as inactive
    public final void updateSearchState() {
        switch (flag) {
            case 0:
                ((VibesSearchPresenter) presenter.emojiScreenViewHandler.getPresenter()).searchActive = true;
                return;
            default:
                ((VibesSearchPresenter) presenter.emojiScreenViewHandler.getPresenter()).searchActive = false;
                return;
        }
    }

    @Override
    public final Object invoke() {
        TooltipUiState tooltipUiState = TooltipUiState.INSTANCE;
        // Both branches do the same thing: updateSearchState reads flag again to pick the value,
        // and the shared TooltipUiState instance is the result.
        switch (flag) {
            case 0:
                updateSearchState();
                return tooltipUiState;
            default:
                updateSearchState();
                return tooltipUiState;
        }
    }
}
