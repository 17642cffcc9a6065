package com.qualeren.keyboard.inputmethod.latin.suggestions;

/** The suggestion strip whose visibility a posted check reads (SwitchRunnable action 6 logs the strip as shown). */
public final class StripVisibilityGroup {
    public final SuggestionStripView suggestionStripView;

    public StripVisibilityGroup(SuggestionStripView suggestionStripView) {
        this.suggestionStripView = suggestionStripView;
    }
}
