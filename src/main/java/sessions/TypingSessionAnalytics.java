package sessions;

/** A unit of work run inside a store transaction (datatransport's SynchronizationGuard.CriticalSection): execute gives its result. */
public interface TypingSessionAnalytics {
    Object execute();
}
