package content;

/** One content item shown as a card or a tile. */
public interface ContentItem {
}
