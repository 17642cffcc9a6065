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
}
