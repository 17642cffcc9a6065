package chat;

/**
 * Shared marker instances; NO_INTERNET and ALLOWED are distinct objects with no state.
 */
public final class NoOpElement implements ChatElement {
    public static final NoOpElement NO_INTERNET = new NoOpElement();
    public static final NoOpElement ALLOWED = new NoOpElement();
}
