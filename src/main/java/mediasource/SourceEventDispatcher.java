/*
 * Sends each media load or format event to a fixed list of listeners. Each event is stamped with
 * the window index and period id given at construction, so callers pass only the event details.
 * Every method walks the list in order and calls the matching SourceEventListener method once per
 * listener.
 */
package mediasource;

import java.io.IOException;
import java.util.List;

/** ExoPlayer's MediaSourceEventListener.EventDispatcher under an invented name: sends each event to every listener for its window and period. */
public final class SourceEventDispatcher {
    /**
     * Used as given, not copied; adding or removing listeners during a dispatch can break the
     * for-each iterator.
     */
    public final List<SourceEventListener> listeners;
    public final int windowIndex;
    public final PeriodId periodId;

    public SourceEventDispatcher(List<SourceEventListener> listeners, int windowIndex, PeriodId periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    public void loadStarted(LoadInfo loadInfo, LoadData loadData) {
        // A listener that throws ends the loop, so later listeners miss this event.
        for (SourceEventListener listener : listeners) {
            listener.onLoadStarted(windowIndex, periodId, loadInfo, loadData);
        }
    }

    public void loadCompleted(LoadInfo loadInfo, LoadData loadData) {
        for (SourceEventListener listener : listeners) {
            listener.onLoadCompleted(windowIndex, periodId, loadInfo, loadData);
        }
    }

    public void loadCanceled(LoadInfo loadInfo, LoadData loadData) {
        for (SourceEventListener listener : listeners) {
            listener.onLoadCanceled(windowIndex, periodId, loadInfo, loadData);
        }
    }

    /**
     * The error and the wasCanceled flag are passed through unchanged.
     */
    public void loadError(LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        for (SourceEventListener listener : listeners) {
            listener.onLoadError(windowIndex, periodId, loadInfo, loadData, error, wasCanceled);
        }
    }

    /**
     * This and downstreamFormatChanged carry only LoadData, with no LoadInfo.
     */
    public void upstreamDiscarded(LoadData loadData) {
        for (SourceEventListener listener : listeners) {
            listener.onUpstreamDiscarded(windowIndex, periodId, loadData);
        }
    }

    public void downstreamFormatChanged(LoadData loadData) {
        for (SourceEventListener listener : listeners) {
            listener.onDownstreamFormatChanged(windowIndex, periodId, loadData);
        }
    }
}
