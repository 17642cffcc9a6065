package app.core.model;

/**
 * Lifecycle events sent to registered keyboard listeners.
 */
public interface LifecycleListener {
    void onDestroy();

    void onFinish();

    void onInit();

    void onPause();

    void onReset();

    void onResume();

    void onStart();

    void onStop();

    /** The toolbar has loaded its buttons on start; a listener that doesn't follow the toolbar ignores it. */
    default void onStarted() {
    }

    /** The toolbar has reloaded its buttons on stop; a listener that doesn't follow the toolbar ignores it. */
    default void onStopped() {
    }
}
