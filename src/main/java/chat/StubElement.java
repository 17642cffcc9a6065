package chat;

/**
 * Stateless marker instances; PER_SECOND, PER_MINUTE and PER_HOUR differ only by identity.
 */
public final class StubElement implements ChatElement {
    public static final StubElement PER_SECOND = new StubElement();
    public static final StubElement PER_MINUTE = new StubElement();
    public static final StubElement PER_HOUR = new StubElement();
}
