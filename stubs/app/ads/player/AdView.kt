/* Stand-in for the Nimbus SDK's ad view (the SDK is not served by a registry): a frame that holds a rendered ad and keeps its exposure; the exposure walk and report are the tree's own app.ui2 code. */
package app.ads.player

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import app.ui2.exposureDelayTask
import app.ui2.exposureTreeWalk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

open class AdView(context: Context) : FrameLayout(context) {
    fun interface ExposureListener {
        fun onExposureChanged(exposure: Int, visibleRect: Rect)
    }

    @JvmField var renderer: Any? = null
    /** The ad's placement name, as the ad request gave it. */
    @JvmField var placement: String? = null
    var exposureListener: ExposureListener? = null
    val exposureRect = Rect()
    val visibleRect = Rect()
    val tmpRect = Rect()
    val offset = Point()
    val obstructingViewCache = mutableMapOf<View, Rect>()
    var exposure = 0
    var lastReportTime = 0L
    var exposureScheduled = false
    var needsExposureUpdate = false
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun position(): String? = placement

    val isAttached: Boolean get() = isAttachedToWindow

    val viewable: Boolean get() = exposure > 0

    fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

    /** Runs an exposure pass now, or once 184 ms have passed since the last report. */
    fun updateExposure() {
        needsExposureUpdate = true
        val elapsed = System.currentTimeMillis() - lastReportTime
        scope.launch {
            if (elapsed < 184) {
                exposureDelayTask(elapsed)
            } else {
                exposureTreeWalk(HashMap(obstructingViewCache), mutableMapOf())
            }
        }
    }

    private fun requestExposure() {
        if (exposureScheduled) {
            needsExposureUpdate = true
        } else {
            exposureScheduled = true
            updateExposure()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestExposure()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        requestExposure()
    }

    override fun onDetachedFromWindow() {
        scope.coroutineContext.cancelChildren()
        exposureScheduled = false
        super.onDetachedFromWindow()
    }
}
