package app.ui2

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * Walks this group's children, last drawn first, for views that cover [rect] (in [root]'s coordinates). A group
 * with children is walked in turn; any other visible view that draws is added to [obstructing] with the part it
 * covers. Returns true once one view covers all of [rect].
 */
internal fun ViewGroup.walkTree(
    rect: Rect,
    obstructing: MutableMap<View, Rect>,
    root: ViewGroup,
    tmpRect: Rect
): Boolean {
    for (i in childCount - 1 downTo 0) {
        val child = getChildAt(i) ?: continue
        if (child.visibility != View.VISIBLE || child.alpha <= 0f) continue
        tmpRect.set(0, 0, child.width, child.height)
        val overlaps = runCatching {
            root.offsetDescendantRectToMyCoords(child, tmpRect)
            tmpRect.intersect(rect)
        }.getOrDefault(false)
        if (!overlaps) continue
        if (child is ViewGroup && child.childCount > 0) {
            val clipped = Rect(tmpRect)
            if (child.walkTree(clipped, obstructing, root, tmpRect) && clipped.contains(rect)) return true
        } else if (
            !child.willNotDraw() ||
            child.background?.let { it.isVisible && it.alpha > 0 } == true ||
            child.foreground?.let { it.isVisible && it.alpha > 0 } == true
        ) {
            obstructing[child] = Rect(tmpRect)
            if (tmpRect.contains(rect)) return true
        }
    }
    return false
}
