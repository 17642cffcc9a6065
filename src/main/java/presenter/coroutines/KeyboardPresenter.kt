/*
 * Decides which of three ad views sits above the keyboard toolbar, and keeps that choice current
 * as lifecycle, screen and connectivity events arrive. Each lifecycle hook and the animation
 * callback lead into refresh. refresh reads network state, the editor context, config flags,
 * consent and each component's load status to pick a component. It then shows and attaches that
 * component, animates the existing view on a chat screen, or tears everything down. onStart
 * registers with the screen navigator and collects connectivity in the shared scope; onStop
 * cancels that scope's children, unregisters and disposes, so the two must be called in pairs.
 */
package presenter.coroutines

import android.animation.ValueAnimator
import android.content.Context
import androidx.activity.z_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.o_2
import app.animation.AnimatorUpdateDispatcher
import app.core.model.AnimatorActionListener
import app.core.model.EditorAccess
import app.core.model.BooleanCallback as ImeAnimationCallback
import app.core.model.ImeViewLayoutManager
import app.core.model.KeyboardMarker
import app.core.model.LifecycleListener
import app.core.model.ScreenNavigator
import app.core.model.ImeEditorConnection as TextEditor
import app.core.model.ViewsHandler
import app.livescore.util.DisplayMetricsUtils
import app.recompose.ChatScreenPresenter
import admob.AdmobView
import com.qualeren.sdk.KeyboardContext
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.internal.unboxOrZero
import com.qualeren.sdk.ump.internal.UmpConsentManager
import connectivity.ConnectivityUpdates
import ime.MochaIMEHolder
import contexts.ContextPlugin as ExpandedButtonScreenState
import flows.FlowOps
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.callbackFlow
import logging.Logger
import network.connectivity.ConnectivityListener
import network.connectivity.ConnectivityObserver
import keyboard.quicklinks.QuickLinksPlugin
import app.dispatch2.x_2

/**
 * Manages the ad views shown above the keyboard toolbar.
 */
class KeyboardPresenter(
    private val imeViewController: EditorAccess,
    private val viewsHandler: ViewsHandler,
    private val context: Context,
    private val marker: KeyboardMarker,
    private val networkObserver: ConnectivityListener,
    private val admobView: AdmobView,
    private val quickLinksPlugin: QuickLinksPlugin,
    private val expandedButtonScreenState: ExpandedButtonScreenState

) : LifecycleListener, ImeAnimationCallback {

    /**
     * The candidates that disposeComponents checks and destroys together. Only these three can
     * ever become currentComponent.
     */
    private val components: List<ManagedView> = listOf(
        admobView,
        quickLinksPlugin,
        expandedButtonScreenState
    )

    /**
     * Shared by the status job and the connectivity collector. onStop cancels only its children,
     * not the scope itself, so a later onStart can launch into it again.
     */
    private val scope = MochaIMEHolder.createScope()

    /**
     * The last component that refresh chose, or null when none applies, for example without
     * network or outside the messaging context.
     */
    var currentComponent: ManagedView? = null

    /**
     * The collector of the shown component's status. It is cancelled and replaced on each showing,
     * so at most one runs.
     */
    private var adJob: Job? = null


    private fun buildKeyboardContext(): KeyboardContext {
        return MochaSdk
            .Search()
            .updateEditorInfo((imeViewController as TextEditor).editorInfo)
    }

    /**
     * Detaches the shared toolbar slot, destroys every candidate whether or not it was shown, and
     * stops status collection. Both onReset and onStop call it, and so does refresh when the top
     * screen is not a chat screen.
     */
    fun disposeComponents() {
        Logger.e()

        // The view above the toolbar is removed only while some component's view has a
        // parent.
        if (components.any { it.view?.parent != null }) {
            (viewsHandler as ImeViewLayoutManager).removeViewAboveToolbar()
        }

        components
            .forEach {
                it
                    .destroy()
            }

        // The job is cancelled but not set to null. refresh cancels it again before it launches a
        // new one, and a second cancel does nothing.
        adJob?.cancel()
    }

    /**
     * Picks the ad component to show, if any:
     *
     * - Without network, none.
     * - The expanded button ad when the Nimbus ad above the keyboard is enabled for the
     *   messaging context and that ad has not failed.
     * - Otherwise AdMob when it is enabled for the messaging context, ads may be requested
     *   and its loading has not failed.
     * - Otherwise quick links in the messaging context.
     *
     * The chosen view is placed above the toolbar when [DisplayMetricsUtils.isPortrait] holds
     * and no screen is open; on a chat screen the view above the toolbar is animated instead,
     * and in any other case all components are disposed.
     */
    private fun refresh() {
        // This stays null when there is no network, so the display step below sees no component.
        var newAdComponent: ManagedView? = null

        val networkAvailable = (networkObserver as ConnectivityObserver).isNetworkAvailable()

        if (networkAvailable) {
            val keyboardContext = buildKeyboardContext()

            // A missing admobConfig counts as disabled, because null == true is false.
            val adspaceControlsEnabled =
                admobView
                    .monetizationConfig
                    .admobConfig
                    ?.enabled == true

            val admobEnabledForKeyboard =
                adspaceControlsEnabled && keyboardContext == KeyboardContext.MESSAGING

            val cachedIsAdFormPresented =
                if (admobEnabledForKeyboard) {
                    // Consent is read only when AdMob is enabled for messaging. Otherwise the
                    // result is false without touching the consent provider.
                    val isUMPAllowed =
                        MochaIMEHolder
                            .umpComponent
                            .consentProvider
                            .get()
                            .consentParams
                            .let { it as UmpConsentManager }
                            .canRequestAds
                            .value

                    Logger.a()

                    isUMPAllowed
                } else false

            val bannerActionStatus =
                admobView
                    .status
                    .value

            val loadingAdFailed = bannerActionStatus == AdStatus.FAILED

            val messengerContext = buildKeyboardContext()

            val isMessenger = messengerContext == KeyboardContext.MESSAGING

            val nimbusContext = buildKeyboardContext()

            val nimbusSessionHelper = MochaIMEHolder.adverts

            val nimbusAdAboveKbEnabled =
                nimbusSessionHelper
                    .sessionHelper
                    .get()
                    .nimbusAdAboveKbConfig
                    .enabled &&
                        (nimbusContext == KeyboardContext.MESSAGING)

            val expandedButtonAdFailed =
                expandedButtonScreenState
                    .loadStatus
                    .value == AdStatus.FAILED


            // AdMob is usable only when consent was granted and loading has not failed. For
            // example, with config enabled, the messaging context, canRequestAds true and status
            // LOADED, this is false and, when Nimbus is off, admobView is chosen. If canRequestAds
            // is false, quick links are chosen instead.
            val adviewWillFailAndUmpNotGranted =
                (!cachedIsAdFormPresented || loadingAdFailed)


            val chooseAdViewComponent = when {

                nimbusAdAboveKbEnabled && !expandedButtonAdFailed -> {
                    // EXPANDED BUTTON NATIVE AD
                    expandedButtonScreenState
                }
                adviewWillFailAndUmpNotGranted -> {
                    // QUICK-LINK AD
                    if (isMessenger) {
                        quickLinksPlugin
                    } else
                        null
                }
                else -> admobView
            }

            newAdComponent = chooseAdViewComponent
        } else {
            Logger.a()
        }

        Logger.e()

        // The previous choice is replaced here without being destroyed. Only disposeComponents
        // destroys components.
        currentComponent = newAdComponent

        val showAdAboveKeyboard = DisplayMetricsUtils.isPortrait(context)

        val isEmptyStackScreen = !(marker as ScreenNavigator).hasScreens

        val mochaIme = (viewsHandler as ImeViewLayoutManager).ime

        // The view is shown only in portrait with an empty screen stack. Otherwise, a chat screen
        // on top leads to the animation branch, and any other screen disposes everything.
        if (showAdAboveKeyboard && isEmptyStackScreen && currentComponent != null) {
            Logger.e()

            val aboveToolbar = mochaIme.viewAboveToolbar
            // If the chosen view already occupies the slot, this returns early, so attach and the
            // status job are not redone.
            if (aboveToolbar != null && aboveToolbar == currentComponent?.view) return

            // A component with no view yet is asked to refresh, so that it may have a view for the
            // placement step.
            if (currentComponent?.view == null) {
                currentComponent
                    ?.refresh()
            }

            // The view is added only if it has no parent, which avoids adding a view that is
            // already attached elsewhere.
            if (currentComponent?.view?.parent == null) {
                currentComponent
                    ?.view
                    ?.let {
                        (viewsHandler as ImeViewLayoutManager).showViewAboveToolbar(it, adjustInsets = true)
                    }
            }

            adJob?.cancel()

            // When the component exposes no status flow, adJob becomes null and nothing is
            // collected.
            adJob =
                currentComponent
                    ?.status
                    ?.let { obsStatus ->
                        val callback = LogStatusCoroutine(this, null)

                        val mapEvent = FlowOps.onEach(callback, x_2(obsStatus, 1))

                        FlowOps.launchIn(mapEvent, scope)
                    }

            currentComponent
                ?.attach()

        } else if ((marker as ScreenNavigator).peekTop() !is ChatScreenPresenter) {
            // This branch runs in landscape, or while screens are open, when the top screen is not
            // a chat screen.
            disposeComponents()

        } else {
            (viewsHandler as ImeViewLayoutManager)
                .run {

                    // The chat-screen branch does nothing when no view occupies the slot above the
                    // toolbar.
                    val oldAdView = mochaIme
                        .viewAboveToolbar
                        ?: return

                    val existingParams = oldAdView
                        .layoutParams

                    val existingParamsIme = existingParams
                        .run {
                            // Pins the view at its current position before its bottom constraint is cleared.
                            this as ConstraintLayout.LayoutParams
                        }

                    // The view's current on-screen x and y are copied into its margins, so it
                    // keeps its place after the constraint changes below.
                    existingParamsIme
                        .leftMargin = oldAdView.x.toInt()

                    existingParamsIme
                        .topMargin = oldAdView.y.toInt()

                    val toolbarView = mochaIme
                        .toolbarView

                    // The toolbar is raised so it draws over the ad view while the animation runs.
                    toolbarView
                        .bringToFront()


                    val constraintSet = o_2()

                    constraintSet
                        .d(mochaIme.inputView)

                    constraintSet
                        .c(oldAdView.id, 4)

                    constraintSet
                        .a(mochaIme.inputView)

                    // The animation runs from the keyboard height to that height plus the ad
                    // view's height, with a missing view counted as 0. For example, 600 and 150
                    // give 600→750 over 300 ms.
                    val animator = ValueAnimator
                        .ofInt(
                            mochaIme.keyboardView
                                ?.height
                                .unboxOrZero(),
                            mochaIme.keyboardView
                                ?.height
                                .unboxOrZero() +
                                    mochaIme.viewAboveToolbar
                                        ?.height
                                        .unboxOrZero()
                        )
                        .apply {
                            duration = 300L
                        }

                    val listener = AnimatorUpdateDispatcher(viewsHandler, 1)

                    animator
                        .addUpdateListener(listener)

                    animator
                        .addListener(
                            AnimatorActionListener(
                                z_2(this@KeyboardPresenter, 27),
                                0
                            )
                        )

                    animator
                        .start()
                }
        }
    }

    override fun onInit() {}

    override fun onResume() {
        // Each resume re-evaluates the choice, because config, consent or load status may have
        // changed while the keyboard was paused.
        refresh()
    }

    override fun onPause() {}

    override fun onFinish() {

    }

    override fun onReset() {
        // Everything is torn down before refresh, so refresh re-places the chosen view from
        // scratch instead of taking the early return for a view that is already shown.
        disposeComponents()

        refresh()
    }

    override fun onDestroy() {}

    /**
     * Registers for screen-stack changes and collects connectivity changes into the shared scope.
     * Calling it twice without onStop would add a second collector.
     */
    override fun onStart() {
        (marker as ScreenNavigator)
            .stateListeners
            .add(this)

        Logger.e()

        val connectivity = (networkObserver as ConnectivityObserver)
            .observeConnectivity()

        val flow = x_2(
            callbackFlow(ConnectivityUpdates(connectivity)),
            2
        )

        FlowOps.launchIn(
            FlowOps.onEach(
                DestroyCoroutine(this, null),
                flow
            ),
            scope
        )
    }


    override fun onStop() {
        // This stops both the connectivity collector and any status job before the components are
        // destroyed.
        scope
            .coroutineContext
            .cancelChildren()

        (marker as ScreenNavigator)
            .stateListeners
            .remove(this)

        disposeComponents()
    }


    /**
     * The flag is ignored. Every call re-runs the full selection.
     */
    override fun accept(show: Boolean) { refresh() }
}
