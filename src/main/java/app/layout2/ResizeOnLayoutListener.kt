package app.layout2

import android.graphics.Rect
import android.view.View
import androidx.core.view.updateLayoutParams
import com.qualeren.sdk.internal.dpToPx
import w9.SizedView

/**
 * On its first layout change, shrinks [view] to fit the visible bounds of [parentView] and then positions it.
 */
internal class ResizeOnLayoutListener(
    private val view: SizedView,
    private val parentView: Tooltip,
    private val callback: SizeCallback
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {

        // Detach before resizing, because updateLayoutParams below causes another layout pass and
        // this listener must run only once.
        view.removeOnLayoutChangeListener(this)

        // The margin is kept on both the left and right edges of the parent's visible bounds.
        val margin = dpToPx(10)
        val parentBounds = Rect().also(parentView::getGlobalVisibleRect)

        // For example, a 400px visible parent with a 20px margin allows a width of at most 360px.
        val maxWindowWidth = parentBounds.width() - (margin * 2)
        if (this.view.width > maxWindowWidth) {
            this.view.updateLayoutParams { width = maxWindowWidth }

            // View was too big to fit in the parent. Wait before positioning it.
            this.view.addOnLayoutChangeListener(
                ParentResizeListener(parentView, parentBounds, this.view, callback, margin)
            )
        } else {
            // View already fits in how the parent is currently measured. Position it now.
            Tooltip.positionInBounds(parentView, parentBounds, this.view, callback, margin)
        }
    }
}
