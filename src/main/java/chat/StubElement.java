package chat;

/**
 * Stateless marker instances; FIRST, SECOND and THIRD differ only by identity.
 */
public final class StubElement implements ChatElement {
    public static final StubElement FIRST = new StubElement();
    public static final StubElement SECOND = new StubElement();
    public static final StubElement THIRD = new StubElement();
}
