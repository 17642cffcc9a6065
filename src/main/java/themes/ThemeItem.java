package themes;

import androidx.databinding.BaseObservable;

import app.themes.model.StyledItem;
import app.themes2.KeyboardTheme2;

/** A theme in the keyboard's themes panel and its state; a change of state is notified as property 16. */
public final class ThemeItem extends BaseObservable implements StyledItem {
    public KeyboardTheme2 theme;
    public ThemeState state;

    public ThemeItem(KeyboardTheme2 theme, ThemeState state) {
        this.theme = theme;
        this.state = state;
    }
}
