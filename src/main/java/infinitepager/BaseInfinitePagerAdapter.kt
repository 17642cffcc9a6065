package infinitepager

import android.view.View
import android.view.ViewGroup
import f2.a_2

/**
 * A pager adapter that wraps its pages: with more than one page, a copy of the last page stands before the first and
 * a copy of the first after the last, so the pager can be swiped past either end.
 */
abstract class BaseInfinitePagerAdapter : a_2() {

    abstract fun getRealCount(): Int

    abstract fun createView(container: ViewGroup, realPosition: Int): View

    override fun getCount(): Int {
        val realCount = getRealCount()
        return if (realCount > 1) realCount + 2 else realCount
    }

    /** The page shown at a pager position: position 1 is the first page. */
    fun toRealPosition(position: Int): Int {
        val realCount = getRealCount()
        if (realCount <= 1) return position
        return (position - 1 + realCount) % realCount
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = createView(container, toRealPosition(position))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
