package app.viewtree

import android.view.View
import android.view.ViewGroup

/**
 * Walks depth-first in child-index order; the root itself is never yielded, and each nested group
 * gets its own lazy walker.
 */
internal class ViewTreeWalker(
    private val root: ViewGroup,
) {
    // Yields every child of the root, each followed by all of its own descendants.
    fun walk(): Sequence<View> = sequence {
        val count = root.childCount
        for (index in 0 until count) {
            val child = root.getChildAt(index)
            yield(child)
            if (child is ViewGroup) yieldAll(ViewTreeWalker(child).walk())
        }
    }
}
