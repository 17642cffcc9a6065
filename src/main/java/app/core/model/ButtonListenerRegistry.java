package app.core.model;

/**
 * Registry through which keyboard features follow the input method's lifecycle.
 */
public interface ButtonListenerRegistry extends KeyboardState {
    void addLifecycleListener(LifecycleListener lifecycleListener);

    void removeLifecycleListener(LifecycleListener lifecycleListener);
}
