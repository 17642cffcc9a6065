package chat;

/**
 * Shared marker instances; FIRST and SECOND are distinct objects with no state.
 */
public final class NoOpElement implements Element {
    public static final NoOpElement FIRST = new NoOpElement();
    public static final NoOpElement SECOND = new NoOpElement();
}
