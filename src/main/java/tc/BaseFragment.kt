package tc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.pager.SectionPagerAdapter
import com.redraw.keyboard.theme.newkeyboard2018.R

/**
 * A screen of tabs over a pager (main_app_core_tabs): the subclass gives the pager's adapter, the
 * page to start on and each tab's title.
 */
abstract class BaseFragment : Fragment() {
    abstract val position: Int

    abstract fun getTabTitle(position: Int): String

    abstract fun createAdapter(): SectionPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.main_app_core_tabs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.pager)
        pager.adapter = createAdapter()
        pager.setCurrentItem(position, false)
    }
}
