/*
 * Hosts a single native ad view inside a frame that reports every touch-down before normal
 * dispatch, without consuming the event.
 */
package nativeads

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.children
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdItemView(
    context: Context
) : FrameLayout(context, null, 0) {
    /**
     * Reads the first child on every access and throws if the frame has no child or that child is
     * not a NativeAdView.
     */
    val adView
        get() = children.first() as NativeAdView

    var onActionDown: () -> Unit = {}

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            onActionDown()
        }
        return super.onInterceptTouchEvent(ev)
    }
}
