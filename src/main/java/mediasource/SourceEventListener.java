/*
 * Callbacks that SourceEventDispatcher calls. Each first receives the window index and period id
 * the dispatcher was built with, then the event's load details.
 */
package mediasource;

import java.io.IOException;

/** ExoPlayer's MediaSourceEventListener under an invented name: load and format events of a media period. */
public interface SourceEventListener {

    void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    /**
     * The only callback that receives the IOException and the cancel flag.
     */
    void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error,
            boolean wasCanceled);

    /**
     * The two format callbacks take LoadData alone.
     */
    void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData loadData);

    void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData);
}
