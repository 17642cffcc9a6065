package app.recompose;

/**
 * Singleton chat events; identity is the only distinction since the class has no fields. What the
 * chat screen's presenter does with each is noted beside it (EventHandlerAdapter kind 8).
 */
public final class ChatEventObjects implements ChatEvent {
    /** A message was sent: the input field is cleared. */
    public static final ChatEventObjects SendEvent = new ChatEventObjects();
    /** A message was pasted above: the list animates to its collapsed height. */
    public static final ChatEventObjects ClearEvent = new ChatEventObjects();
    /** The list animates to its expanded height. */
    public static final ChatEventObjects CopyEvent = new ChatEventObjects();
    /** The list collapsed: typing goes to the input field again, above the keyboard. */
    public static final ChatEventObjects PasteEvent = new ChatEventObjects();
    /** The list changed: it scrolls to its last item. */
    public static final ChatEventObjects RetryEvent = new ChatEventObjects();
    /** The clear-chat button was pressed: the clear confirmation dialog shows. */
    public static final ChatEventObjects ScrollEvent = new ChatEventObjects();
    /** The list expanded: the chat views come to the front and the input field loses focus. */
    public static final ChatEventObjects DismissEvent = new ChatEventObjects();
}
