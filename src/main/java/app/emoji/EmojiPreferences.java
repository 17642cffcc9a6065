package app.emoji;

/** The emoji search store that EmojiRepository keeps; EmojiSearchDatabaseManager is the one store. */
public interface EmojiPreferences {
}
