/*
 * Replaces a window's callback with a GestureWindowCallback that wraps the callback already
 * installed, so the window's events pass through an AudioSinkHandlerHolder detector built from the
 * activity context and a GestureDispatcher. The dispatcher holds the window and context only
 * through weak references. Equality looks at the detector array by contents and at the resolver by
 * its runtime class only.
 */
package app.window

import android.content.Context
import android.view.Window
import app.telemetry.GestureMapper
import gestures.GestureTarget
import media.AudioSinkHandlerHolder
import java.lang.ref.WeakReference

/**
 * Gestures tracker. Each window you wish to track gesture for should be tracked by this class using
 * the [trackWindow] method.
 */
class GesturesTracker(
    val gestureDetectors: Array<GestureTarget>,
    val targetResolver: GestureMapper
) {
    /**
     * A null window returns at once. A second call on the same window wraps the previous
     * GestureWindowCallback again, because that wrapper is then the window's current callback.
     */
    fun trackWindow(activityContext: Context, window: Window?) {
        @Suppress("SafeCallWillChangeScope") // false positive
        window ?: return

        // A NoOpWindowCallback stands in when the window has none, so the wrapper is given a
        // non-null callback to delegate to.
        val originalCallback = window.callback ?: NoOpWindowCallback()
        val windowReference = WeakReference(window)
        val contextReference = WeakReference(activityContext)
        val dispatcher = GestureDispatcher(
            windowReference,
            gestureDetectors,
            targetResolver,
            contextReference
        )
        val gestureDetector = AudioSinkHandlerHolder(activityContext, dispatcher)

        // This wrapper receives the window itself, not a weak reference.
        window.callback = GestureWindowCallback(
            window,
            originalCallback,
            gestureDetector,
            targetResolver,
            gestureDetectors
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GesturesTracker

        if (!gestureDetectors.contentEquals(other.gestureDetectors)) return false
        // Two resolvers of the same class count as equal even when they are different instances.
        if (targetResolver::class.java != other.targetResolver::class.java) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is built from the same two inputs that equals compares, so equal trackers get
        // equal hashes.
        var result = gestureDetectors.contentHashCode() + 527 + 17
        result = 31 * result + result + targetResolver::class.java.hashCode()
        return result
    }

    override fun toString(): String {
        return "DatadogGesturesTracker(${gestureDetectors.joinToString()})"
    }
}
