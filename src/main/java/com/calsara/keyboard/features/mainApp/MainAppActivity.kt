/*
 * Hosts the main app: it builds a bottom navigation bar from the configured screen list and passes
 * tab taps to the injected navigator. It also keeps the highlighted tab matched to the fragment on
 * top whenever the back stack changes. Each menu item id is the screen type's ordinal, so ids map
 * back through ScreenType.entries. The ignoreSelection flag is shared between syncSelectedTab and
 * the selection listener, so a tab change made in code does not navigate again. On each resume,
 * the activation check runs first, then the data-consent check, and only then any pending
 * StartupState click action.
 */
package com.calsara.keyboard.features.mainApp

import com.qualeren.sdk.ump.internal.UmpConsentManager
import td.ActivationExtensions
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.l0_2
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.qualeren.keyboard.framework.activation.internal.collectData.CollectDataActivity
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerToastHelper
import com.qualeren.sdk.MochaSdk
import com.redraw.keyboard.theme.newkeyboard2018.R
import mainapp.MainAppToolbar
import navigation.NavItem as ScreenEntry
import navigation.NavParams as ScreenParameter
import tabs.TabType as ScreenType
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import databinding.MainAppActivityBinding
import errors.AppException
import app.holder.TaggedHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.startup.TabList as StartupConfiguration
import app.startup.StartupFragmentCallbacks
import app.startup.StartupState
import app.startup.consentStatus
import app.startup.loadConsent
import app.startup.requestConsent
import listeners.WallpaperListener

class MainAppActivity : AppCompatActivity(), WallpaperListener, HasAndroidInjector, MainAppToolbar {

    @Inject
    lateinit var navigator: l0_2

    @Inject
    lateinit var configuration: StartupConfiguration

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var screens: Map<ScreenType, @JvmSuppressWildcards ScreenEntry>

    val fragmentCallbacks = StartupFragmentCallbacks(this)

    @Inject
    lateinit var collectData: TaggedHolder

    lateinit var bottomNavigationView: BottomNavigationView
    /**
     * Set to true just before the tab is changed in code; the listener then takes that one event
     * without navigating and sets it back to false.
     */
    var ignoreSelection = false

    override fun androidInjector(): AndroidInjector<Any> = androidInjector


    // Selects the tab that belongs to the fragment currently on top of the back stack
    fun syncSelectedTab() {
        // The last fragment in the manager's list is taken as the top one; with no fragments the
        // method does nothing.
        val topFragment = supportFragmentManager.fragments.lastOrNull()
        topFragment?.let { fragment ->
            screens.forEach { (_, screenEntry) ->
                screenEntry.onFragmentSelected(fragment)
            }
            // Matching is by exact class, so a subclass of a screen's fragment finds no tab, and
            // if two entries share a class the first one wins.
            val matchingScreen = screens.entries.firstOrNull { entry ->
                entry.value.fragmentClass == fragment::class.java
            }

            matchingScreen?.let { entry ->
                val targetId = entry.key.ordinal
                if (bottomNavigationView.selectedItemId != targetId) {
                    // Without the flag, the listener would ask the navigator to open the screen
                    // that is already showing.
                    ignoreSelection = true
                    bottomNavigationView.selectedItemId = targetId
                    return
                }
            }
        }
    }

    fun showMainToolbar() {
        supportActionBar?.apply {
            p(false)
            n(false)
            o(true)
        }
        bottomNavigationView.visibility = View.VISIBLE
    }

    fun showSubScreenTitle(title: String?) {
        supportActionBar?.apply {
            setTitle(title)
            p(true)
            n(true)
            o(false)
        }
        bottomNavigationView.visibility = View.GONE
    }

    override fun onCreate(bundle: Bundle?) {
        AndroidInjection.inject(this)
        // Registered before super.onCreate so that fragments restored there are reported too; true
        // also covers child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        super.onCreate(bundle)

        setContentView(R.layout.main_app_activity)

        val binding: MainAppActivityBinding =
            DataBindingUtil.setContentView(this, R.layout.main_app_activity)

        bottomNavigationView = binding.bottomNavigation
        bottomNavigationView.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_UNLABELED

        // The checked icon gets the full color and every other icon half its alpha, e.g. alpha 255
        // gives (255 * 50 * 0.01).toInt() = 127.
        bottomNavigationView.itemIconTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                this.getColor(R.color.mocha_ma7),
                this.getColor(R.color.mocha_ma7).let { color ->
                    ColorUtils.setAlphaComponent(
                        color,
                        (Color.alpha(color) * 50 * 0.01f).toInt()
                    )
                }
            )
        )

        // The position in the list sets the menu order and the ordinal sets the item id; a type
        // with no entry in screens throws and ends onCreate.
        configuration.screens.forEachIndexed { index: Int, screenType: ScreenType ->
            val screen = screens[screenType] ?: throw AppException("$screenType is not implemented", 0)
            bottomNavigationView.menu.add(
                Menu.NONE,
                screenType.ordinal,
                index,
                null
            ).setIcon(screen.iconRes)
        }

        // Both branches return true, so the tapped item always stays shown as selected.
        bottomNavigationView.setOnItemSelectedListener { menuItem ->
            if (ignoreSelection) {
                ignoreSelection = false
                true
            } else {
                // The item id is an ordinal, so indexing entries gives back the screen type added
                // in the loop above.
                navigator.g(
                    screenType = ScreenType.entries[menuItem.itemId]
                )
                true
            }
        }

        // With this listener set, tapping the tab that is already selected does not reach the
        // selection listener, so it does nothing.
        bottomNavigationView.setOnItemReselectedListener { }

        binding.toolbar.also { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setTitle(null)
                q()
                r()
                setBackgroundDrawable(ColorDrawable(this@MainAppActivity.getColor(R.color.mocha_ma4)))
            }

            toolbar.setTitleTextColor(this@MainAppActivity.getColor(R.color.mocha_ma5))
        }

        supportFragmentManager.addOnBackStackChangedListener(fragmentCallbacks)

        // A fresh start opens the default screen first and then, if the intent asks for one, the
        // requested screen on top of it.
        if (bundle == null) {
            navigator.c(
                screenType = configuration.defaultScreen,
                parameter = null,
            )

            if (intent.hasExtra("EXTRA_SCREEN_TYPE")) {
                // These extras are the ones that createIntent writes.
                val screenType = intent.getSerializableExtra("EXTRA_SCREEN_TYPE") as ScreenType
                val parameter = intent.getSerializableExtra("parameter") as? ScreenParameter
                navigator.c(
                    screenType = screenType,
                    parameter = parameter,
                )
                // Removed so the activity's intent no longer asks for that screen.
                intent.removeExtra("EXTRA_SCREEN_TYPE")
            }
        } else {
            // After recreation the fragment manager brings back its own fragments, so only the tab
            // highlight needs setting.
            syncSelectedTab()
        }

        StickerToastHelper.registerStatusListener(lifecycle) { success ->
            StickerToastHelper.showStickerPackStatusToast(success, this)
        }

        MochaSdk.Adverts().adClickedListener.addListener(clickListener)

        // Loading and requesting consent run as two separate coroutines in lifecycleScope, so both
        // are cancelled when the activity is destroyed.
        lifecycleScope.launch { this@MainAppActivity.loadConsent() }
        lifecycleScope.launch { this@MainAppActivity.requestConsent() }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu, menu)
        // The menu may be null; the privacy item's visibility is read once, when the menu is
        // created.
        val privacyOptionsRequiredItem = menu?.findItem(R.id.privacy_settings)

        privacyOptionsRequiredItem?.isVisible =
            (MochaSdk.Adverts().umpInteractor.consentParams as UmpConsentManager).privacyOptionsRequired.value

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same clickListener instance that was added in onCreate is passed here, so the
        // removal matches it.
        MochaSdk.Adverts().adClickedListener.removeListener(clickListener)
        supportFragmentManager.removeOnBackStackChangedListener(fragmentCallbacks)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.privacy_settings) {
            lifecycleScope.launch { this@MainAppActivity.consentStatus() }
        }

        // Every item but the toolbar's back arrow stops here; the arrow goes on to onSupportNavigateUp.
        return item.itemId != android.R.id.home
    }

    override fun onResume() {
        super.onResume()
        // If the app is not activated, activation starts and this activity closes before any other
        // check runs.
        if (!ActivationExtensions.state().isActivated()) {
            ActivationExtensions.startActivation()
            finish()
            return
        }
        // While the data-consent screen is needed, it opens on every resume and the pending click
        // action waits.
        if (collectData.shouldShowDataConsent(null)) {
            startActivity(
                Intent(applicationContext, CollectDataActivity::class.java)
            )
            return
        }

        // Runs only when a click action has been stored and both checks above have passed.
        StartupState.clickAction?.invoke()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's back arrow goes through the same back dispatcher as the system back
        // button.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    val clickListener: () -> Unit = { }

    companion object {
        const val DEFAULT_INDEX = 0
        private val TAG = MainAppActivity::class.simpleName

        /** Opens the main app on the given screen, with its parameter or none. */
        @JvmStatic
        fun createIntent(context: Context, screenType: ScreenType, parameter: ScreenParameter?): Intent =
            Intent(context, MainAppActivity::class.java)
                .putExtra("EXTRA_SCREEN_TYPE", screenType)
                .putExtra("parameter", parameter as java.io.Serializable?)
    }
}
