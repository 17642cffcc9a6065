/*
 * Caches the covering views, notifies the listener when exposure or the offset-shifted visible
 * area changes, then either clears the scheduled flag or reruns updateExposure after a delay.
 */
package app.ui2

import android.graphics.Rect
import android.view.View
import app.ads.player.AdView
import kotlinx.coroutines.delay

internal suspend fun AdView.exposureReportTask(
    exposure: Int,
    visibleRect: Rect,
    obstructing: Map<View, Rect>
) {
    obstructingViewCache.clear()
    obstructingViewCache.putAll(obstructing)

    // Compares a shifted copy, because the stored visibleRect holds offset coordinates and the
    // caller's rect must stay unchanged.
    if (exposure != this.exposure || Rect(visibleRect).apply { offset(this@exposureReportTask.offset.x, this@exposureReportTask.offset.y) } != this.visibleRect) {
        this.exposure = exposure
        this.visibleRect.apply {
            set(visibleRect)
            offset(this@exposureReportTask.offset.x, this@exposureReportTask.offset.y)
        }
        exposureListener?.onExposureChanged(this.exposure, this.visibleRect)
    }

    this.lastReportTime = System.currentTimeMillis()
    if (!this.needsExposureUpdate) {
        this.exposureScheduled = false
        return
    }

    delay(184L)
    updateExposure()
}
