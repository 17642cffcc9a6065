/*
 * Runs a home screen as a fragment driven by a Moxy presenter built from an injected provider.
 * onCreateView inflates the data-bound layout, fills version and user id text and wires five item
 * clicks. It keeps the binding in a nullable field that the presenter-called show methods update.
 * onResume shows the main toolbar, and onViewCreated posts a home screen view event.
 */
package app.ui.adapters

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.calsara.keyboard.features.mainApp.home.HomeContract
import com.calsara.keyboard.features.mainApp.home.HomePresenter
import com.qualeren.sdk.internal.framework.database.QuickLinksDao as Navigator
import com.redraw.keyboard.theme.newkeyboard2018.R
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import listeners.WallpaperListener
import mainapp.MainAppToolbar
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import app.keyboard.AnalyticsTracker
import app.home.data.NewsItemModel
import zc.MainAppHomeFragmentBinding
import app.ui.adapters.WallpapersView as HomeView

class HomeFragment : MvpAppCompatFragment(), WallpaperListener, HomeView {
    /**
     * Non-null only between onCreateView and onDestroyView; the show methods use safe calls, so
     * updates after the view is gone are dropped.
     */
    private var binding: MainAppHomeFragmentBinding? = null

    @Inject
    lateinit var presenterProvider: ij.a_2<HomePresenter>

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var homeScreenConfig: HomeScreenConfig

    @Inject
    lateinit var mainAppToolbar: MainAppToolbar

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter as HomePresenter).navigator = navigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentBinding = MainAppHomeFragmentBinding.inflate(inflater)
        resources.getDimensionPixelSize(R.dimen.main_app_home_item_spacing)
        fragmentBinding.setConfig(homeScreenConfig)

        // With no context attached, the version and user id text stay as the layout left them.
        context?.let {
            val version = it.packageManager.getPackageInfo(it.packageName, PackageManager.GET_META_DATA)
                .versionName
            if (version != null) {
                fragmentBinding.versionText.text = "Version: $version"
            }
            val prefs = it.getSharedPreferences("BaseAnalytics", 0)
            fragmentBinding.userIdText.text = prefs.getString("property_user_id", "")
        }

        // Each item gets its own listener holding this fragment and a distinct index, 0 for
        // wallpapers through 4 for news.
        fragmentBinding.wallpapersItem.setOnClickListener(HomeClickListener(this, 0))
        fragmentBinding.stickersItem.setOnClickListener(HomeClickListener(this, 1))
        fragmentBinding.themesItem.setOnClickListener(HomeClickListener(this, 2))
        fragmentBinding.shopItem.setOnClickListener(HomeClickListener(this, 3))
        fragmentBinding.newsItem.setOnClickListener(HomeClickListener(this, 4))

        homeScreenConfig
        val layoutParams = fragmentBinding.title.layoutParams as ConstraintLayout.LayoutParams
        // The top-margin dimension is written to the title's ConstraintLayout params, and the
        // params are reassigned so the change applies.
        layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.main_app_home_title_margin_top)
        fragmentBinding.title.layoutParams = layoutParams
        fragmentBinding.d()
        homeScreenConfig
        homeScreenConfig
        homeScreenConfig
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs on each resume, so returning here shows the main toolbar again; the injected
     * MainAppToolbar must be a MainAppActivity or the cast throws.
     */
    override fun onResume() {
        super.onResume()
        (mainAppToolbar as MainAppActivity).showMainToolbar()
    }

    override fun showWallpapersSection(loading:Boolean) {
        // GONE rather than INVISIBLE, so a hidden wallpapers item takes no layout space.
        binding?.wallpapersItem?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showNews(news: NewsItemModel?) {
        // A null model or null text leaves the current news text unchanged.
        news?.text?.let { binding?.newsItem?.text = it }
    }

    /**
     * moxyPresenter calls the provider lambda only when Moxy needs a new presenter, so injection
     * must be done before presenter is first read.
     */
    @get:JvmName("getPresenter2") val presenter: HomeContract.Presenter by moxyPresenter<HomeContract.Presenter> {
        presenterProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val analytics = this.analytics
        // Posted from onViewCreated, so the event fires each time the view is recreated.
        val event = AnalyticsEvent.create(AnalyticsEventType.HOME_SCREEN_VIEW, null)
        (analytics as AnalyticsTracker).postEvent(event, false)
    }
}
