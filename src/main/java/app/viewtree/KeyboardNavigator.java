package app.viewtree;

/** Crashlytics' session limits: how many custom exception events and complete sessions are kept. */
public final class KeyboardNavigator {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public KeyboardNavigator(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
