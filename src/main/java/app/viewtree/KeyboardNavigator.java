package app.viewtree;

/** Crashlytics' session limits: how many custom exception events and complete sessions are kept. */
public final class KeyboardNavigator {
    public final int maxEvents;
    public final int maxCompleteSessionsCount;

    public KeyboardNavigator(int maxEvents, int maxCompleteSessionsCount) {
        this.maxEvents = maxEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
