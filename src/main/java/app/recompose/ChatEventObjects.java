/*
 * Seven shared singleton events of one class. The class has no equals override, so they differ
 * only by identity, and callers tell them apart by comparing references against these constants.
 */
package app.recompose;

public final class ChatEventObjects implements ChatEvent {
    public static final ChatEventObjects SendEvent = new ChatEventObjects();
    public static final ChatEventObjects ClearEvent = new ChatEventObjects();
    public static final ChatEventObjects CopyEvent = new ChatEventObjects();
    public static final ChatEventObjects PasteEvent = new ChatEventObjects();
    public static final ChatEventObjects RetryEvent = new ChatEventObjects();
    public static final ChatEventObjects ScrollEvent = new ChatEventObjects();
    public static final ChatEventObjects DismissEvent = new ChatEventObjects();
}
