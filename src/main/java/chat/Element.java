package chat;

/**
 * Marker type of the results a chat check hands back; ChatElement is its chat-specific subtype.
 */
public interface Element {}
