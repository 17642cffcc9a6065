package app.layout2

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout
import w9.SizedView

/** The view a tooltip is shown in; places the tooltip over its anchor inside the visible bounds. */
open class Tooltip(context: Context) : FrameLayout(context) {
    companion object {
        /** Centres [view] above the anchor of [callback], kept [margin] px inside [parentBounds]. */
        @JvmStatic
        fun positionInBounds(parentView: Tooltip, parentBounds: Rect, view: SizedView, callback: SizeCallback, margin: Int) {
            val anchor = callback.anchor
            val minLeft = parentBounds.left + margin
            val maxLeft = maxOf(minLeft, parentBounds.right - margin - view.width)
            val left = (anchor.centerX() - view.width / 2).coerceIn(minLeft, maxLeft)
            view.x = (left - parentBounds.left).toFloat()
            view.y = (anchor.top - view.height - parentBounds.top).toFloat()
        }
    }
}
