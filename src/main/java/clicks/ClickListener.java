package clicks;

import android.view.View;

import app.emoji.EmojiScreenPresenter;
import app.emoji.suggestions.SearchPanel;
import app.emoji.suggestions.VibesSearchPresenter;
import vibes.VibesSectionPresenter;

/**
 * The search screens' click listeners, by kind: 13 and 15 the clear button of the emoji and the vibes screen (clears
 * the search), 14 the search panel's back button.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 13:
                ((VibesSearchPresenter) ((EmojiScreenPresenter) this.owner).emojiScreenViewHandler.getPresenter()).clearSearch();
                return;
            case 14:
                ((SearchPanel) this.owner).getResultsSource().invoke();
                return;
            default:
                ((VibesSearchPresenter) ((VibesSectionPresenter) this.owner).vibesScreenViewHandler.getPresenter()).clearSearch();
        }
    }
}
