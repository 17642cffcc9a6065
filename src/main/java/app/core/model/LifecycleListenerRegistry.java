/*
 * Adds and removes lifecycle listeners directly on the IME's own lifecycleEventListeners
 * collection. SwitchRunnable action 0 later calls onFinish on each registered listener.
 */
package app.core.model;

import com.qualeren.keyboard.framework.MochaIME;

public final class LifecycleListenerRegistry implements ButtonListenerRegistry {
    public final MochaIME ime;

    public LifecycleListenerRegistry(MochaIME mochaIME) {
        this.ime = mochaIME;
    }

    public final void addLifecycleListener(LifecycleListener lifecycleListener) {
        this.ime.lifecycleEventListeners.add(lifecycleListener);
    }

    public final void removeLifecycleListener(LifecycleListener lifecycleListener) {
        this.ime.lifecycleEventListeners.remove(lifecycleListener);
    }
}
