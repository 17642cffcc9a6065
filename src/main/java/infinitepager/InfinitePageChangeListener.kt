package infinitepager

import androidx.viewpager.widget.ViewPager
import com.qualeren.keyboard.utils.infiniteViewPager.InfiniteViewPager

/**
 * When the pager comes to rest on a copy at either end, it jumps without animation to the page the copy shows, then
 * reports that page's index to the pager's onPageChanged.
 */
internal class InfinitePageChangeListener(private val viewPager: InfiniteViewPager) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {
        if (state != ViewPager.SCROLL_STATE_IDLE) return
        val adapter = viewPager.adapter ?: return
        val count = adapter.count
        val position = viewPager.currentItem
        if (count > 1 && (position == 0 || position == count - 1)) {
            viewPager.setCurrentItem(if (position == 0) count - 2 else 1, false)
        }
        viewPager.onPageChanged(adapter.toRealPosition(viewPager.currentItem))
    }
}
