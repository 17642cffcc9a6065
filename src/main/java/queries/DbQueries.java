package queries;

import app.emoji.panel.ToggleState;

/** A merged holder under an invented name; provider is the Dagger factory of the keyboard's ToggleState (a new one each time). */
public final class DbQueries {
    public static final ij.a_2<ToggleState> provider = ToggleState::new;

    private DbQueries() {
    }
}
