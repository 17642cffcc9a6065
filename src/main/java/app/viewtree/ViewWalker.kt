package app.viewtree

import android.view.View
import android.view.ViewGroup

/**
 * Unlike ViewTreeWalker, includes the starting view; a plain View yields exactly one element.
 */
internal class ViewWalker(private val view: View) {

    // Yields the view itself, then all of its descendants.
    fun walk(): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) yieldAll(ViewTreeWalker(view).walk())
    }
}
