/*
 * Holds the shared editing context for the keyboard: editor access, the last text seen, optional
 * emoji search and content sources, an optional feature provider and analytics. It only stores
 * what the constructor receives, and editor and analytics are checked as required parameters.
 */
package app.keyboard2;

import action.ClickAction;
import analytics.KeyboardAnalytics;
import app.core.model.ColorPropertyReference;
import app.core.model.EditorAccess;
import app.emoji.ContentSource;
import app.emoji.EmojiSearch;
import util.Checks;

public final class EditorState {
    public final EditorAccess editor;
    public String currentText;
    public final EmojiSearch suggestionSource;
    public final ContentSource contentSource;
    public final ClickAction featureProvider;
    public final KeyboardAnalytics keyboardAnalytics;

    public EditorState(EditorAccess editorAccess, EmojiSearch emojiSearch, ContentSource contentSource, ColorPropertyReference colorPropertyReference, KeyboardAnalytics keyboardAnalytics) {
        Checks.checkParameter(editorAccess, "editor");
        Checks.checkParameter(keyboardAnalytics, "keyboardAnalytics");
        this.editor = editorAccess;
        this.suggestionSource = emojiSearch;
        this.contentSource = contentSource;
        // A null reference leaves featureProvider null. Otherwise the method reference calls get
        // on the reference each time the action is invoked.
        this.featureProvider = colorPropertyReference == null ? null : colorPropertyReference::get;
        this.keyboardAnalytics = keyboardAnalytics;
        this.currentText = "";
    }
}
