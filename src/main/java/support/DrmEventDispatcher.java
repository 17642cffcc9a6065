/*
 * Fans DRM session events out to a fixed listener list. Each method calls one callback on every
 * listener in list order, adding the window index and period id given at construction.
 */
package support;

import java.util.List;

import mediasource.PeriodId;

/** ExoPlayer's DrmSessionEventListener.EventDispatcher under an invented name: sends each event to every listener for its window and period. */
public final class DrmEventDispatcher {
    /**
     * With an empty list, every method returns without calling anything.
     */
    public final List<DrmEventListener> listeners;
    public final int windowIndex;
    public final PeriodId periodId;

    public DrmEventDispatcher(List<DrmEventListener> listeners, int windowIndex, PeriodId periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    public void drmSessionAcquired(int state) {
        // An exception thrown by one listener ends the loop, so the listeners after it miss that
        // event.
        for (DrmEventListener listener : listeners) {
            listener.onDrmSessionAcquired(windowIndex, periodId, state);
        }
    }

    public void drmKeysLoaded() {
        for (DrmEventListener listener : listeners) {
            listener.onDrmKeysLoaded(windowIndex, periodId);
        }
    }

    public void drmSessionManagerError(Exception error) {
        for (DrmEventListener listener : listeners) {
            listener.onDrmSessionManagerError(windowIndex, periodId, error);
        }
    }

    public void drmKeysRestored() {
        for (DrmEventListener listener : listeners) {
            listener.onDrmKeysRestored(windowIndex, periodId);
        }
    }

    public void drmKeysRemoved() {
        for (DrmEventListener listener : listeners) {
            listener.onDrmKeysRemoved(windowIndex, periodId);
        }
    }

    public void drmSessionReleased() {
        for (DrmEventListener listener : listeners) {
            listener.onDrmSessionReleased(windowIndex, periodId);
        }
    }
}
