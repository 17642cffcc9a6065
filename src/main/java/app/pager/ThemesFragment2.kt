/*
 * Hosts a themes and wallpapers pager whose tabs stay hidden until a presenter's work marks it
 * started. onStart registers the fragment with the presenter, then either launches that work or
 * attaches the full pager at once. onStop cancels the presenter's running children, detaches the
 * fragment and remembers the current page. attachPager installs a new adapter, restores the
 * remembered page or falls back to position, and links the tab strip to the pager.
 */
package app.pager

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.redraw.keyboard.theme.newkeyboard2018.R
import kotlinx.coroutines.cancelChildren
import tc.BaseFragment
import navigation.ThemesParams as DownloadSession
import app.pager.SectionPagerAdapter as SectionPagerAdapter2
import mainapp.MainAppToolbar

class ThemesFragment2 : BaseFragment(), ThemesPage {

    /**
     * Taken from the "position" argument; it is 0 when there are no arguments.
     */
    override val position: Int
        get() = arguments?.getInt("position") ?: 0

    override lateinit var mainAppToolbar: MainAppToolbar

    override fun getTabTitle(position: Int): String {
        return when (position) {
            // Only positions 0 and 1 have titles; any other position throws.
            FIRST_TAB -> R.string.main_app_themes_themes
            FIRST_TAB + 1 -> R.string.main_app_themes_wallpapers
            else -> throw IllegalArgumentException()
        }.let(::getString)
    }

    override fun createAdapter(): SectionPagerAdapter2 {
        val downloadSession = arguments?.getSerializable("params") as? DownloadSession
        // The initial adapter gets 1 as its last argument, while attachPager rebuilds it with 2.
        return SectionPagerAdapter2(childFragmentManager, viewLifecycleOwner.lifecycle, downloadSession, 1)
    }

    lateinit var presenter: CoroutineController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tabs).visibility = View.GONE
        view.findViewById<ViewPager2>(R.id.pager).getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
    }

    private var pager: ViewPager2? = null

    private var selectedPage = -1

    override fun onDestroyView() {
        super.onDestroyView()
        pager = null
    }

    override fun onStart() {
        super.onStart()
        // pager stays null until attachPager runs and is cleared again in onDestroyView, so once
        // the pager is attached this block is skipped.
        if (pager == null) {
            presenter.job = this
            if (!presenter.started) {
                presenter.launchWork()
            } else {
                attachPager()
            }

            presenter.scope.primaryProvider.addSyncListener(PresenterAction(presenter, 14))
        }
    }

    override fun onStop() {
        super.onStop()
        presenter.dispatcher.coroutineContext.cancelChildren()
        presenter.job = null
        presenter.scope.primaryProvider.removeSyncListener(PresenterAction(presenter, 15))

        // Keeps the earlier saved page if the pager was never attached, so attachPager can still
        // restore it.
        selectedPage = pager?.currentItem ?: selectedPage
    }

    internal fun attachPager() {
        val tabs = requireView().findViewById<TabLayout>(R.id.tabs)
        tabs.visibility = View.VISIBLE

        val pager = requireView().findViewById<ViewPager2>(R.id.pager)
        pager.adapter = SectionPagerAdapter2(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            arguments?.getSerializable("params") as? DownloadSession,
            2
        )
        // -1 means no page was saved; for example, stopping on page 1 makes a later attach open
        // page 1 rather than position.
        pager.setCurrentItem(selectedPage.takeIf { it != -1 } ?: position, false)
        pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        this.pager = pager

        TabLayoutMediator(tabs, pager, TabConfigurationStrategy(this)).attach()
    }

    companion object {
        const val FIRST_TAB = 0
    }
}
