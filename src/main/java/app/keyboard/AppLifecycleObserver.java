package app.keyboard;

/**
 * The app-lifecycle observer that the analytics tracker is built with; the tracker only requires
 * it to be present, and nothing reads from it.
 */
public final class AppLifecycleObserver {
}
