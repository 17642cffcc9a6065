package app.pager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Titles the Themes pager's tabs from the fragment. */
class TabConfigurationStrategy(private val fragment: ThemesFragment2) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getTabTitle(position)
    }
}
