/* Stand-in for Datadog RUM's window callback wrapper (Datadog is not had here): hands every call on to the window's own callback, and each touch to the gesture detector too. */
package app.window

import android.view.MotionEvent
import android.view.Window
import app.telemetry.GestureMapper
import gestures.GestureTarget
import media.AudioSinkHandlerHolder

class GestureWindowCallback(
    val window: Window,
    val wrappedCallback: Window.Callback,
    val gestureDetector: AudioSinkHandlerHolder,
    val targetResolver: GestureMapper,
    val attributesProviders: Array<GestureTarget>
) : Window.Callback by wrappedCallback {
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            val copy = MotionEvent.obtain(event)
            try {
                gestureDetector.onTouchEvent(copy)
            } finally {
                copy.recycle()
            }
        }
        return wrappedCallback.dispatchTouchEvent(event)
    }
}
