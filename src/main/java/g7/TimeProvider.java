package g7;

/** The wall clock handed to the chat session; its callers read System.currentTimeMillis() directly. */
public final class TimeProvider {
}
