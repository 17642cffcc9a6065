package app.emoji.suggestions;

/** Which content a preview panel shows (emoji preview or panel, gifs, stickers); each mode is one shared instance, compared by identity. */
public class EmojiPanelMode {
}
