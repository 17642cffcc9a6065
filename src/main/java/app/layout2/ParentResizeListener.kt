package app.layout2

import android.graphics.Rect
import android.view.View
import w9.SizedView

/** After the tooltip view was shrunk, positions it once its new size is laid out, then stops listening. */
internal class ParentResizeListener(
    private val parentView: Tooltip,
    private val parentBounds: Rect,
    private val view: SizedView,
    private val callback: SizeCallback,
    private val margin: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        Tooltip.positionInBounds(parentView, parentBounds, this.view, callback, margin)
    }
}
