package analytics;

import app.core.model.ButtonState;

/**
 * Keyboard session analytics: counters and state that the keyboard reports while typing.
 * {@code app.keyboard.KeyboardSessionTracker} is the implementation that callers cast it to.
 */
public interface KeyboardAnalytics {

    /** Counts one occurrence of the named counter, e.g. "word_count". */
    void countEvent(String name);

    /** Records that the user left the toolbar through this button. */
    void onToolbarExit(ButtonState button);

    /** Records the language the keyboard switched to. */
    void setKeyboardLanguage(String locale);
}
