package app.emoji;

/** The emoji data an emoji feature reads; EmojiRepository is the one source. */
public interface EmojiDataSource extends ContentSource {
}
