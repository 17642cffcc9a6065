/* Stand-in for Datadog RUM's gestures listener (Datadog is not had here): sees the window's gestures and reports none. */
package app.window

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Window
import app.telemetry.GestureMapper
import gestures.GestureTarget
import java.lang.ref.WeakReference

class GestureDispatcher(
    val windowReference: WeakReference<Window>,
    val attributesProviders: Array<GestureTarget>,
    val targetResolver: GestureMapper,
    val contextReference: WeakReference<Context>
) : GestureDetector.OnGestureListener {
    override fun onDown(e: MotionEvent): Boolean = false
    override fun onShowPress(e: MotionEvent) {}
    /**
     * Datadog's listener records a tap action on the tapped view here; this stub just returns
     * false.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean = false
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = false
    override fun onLongPress(e: MotionEvent) {}
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false
}
