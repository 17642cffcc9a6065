/* Stand-in for Datadog RUM's gesture detector wrapper (Datadog is not had here): AndroidX's GestureDetectorCompat over the given listener. */
package media

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat

class AudioSinkHandlerHolder(context: Context, listener: GestureDetector.OnGestureListener) {
    private val detector = GestureDetectorCompat(context, listener)

    fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
