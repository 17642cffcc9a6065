/*
 * Drives a toolbar of translate, spellcheck and rephrase buttons with a close button and an
 * offline notice. The view starts GONE, and becoming VISIBLE runs showView. On first use showView
 * builds a TooltipPresenter from TooltipRegistry's component; it then tints the background,
 * registers three LiveData observers and wires the click listeners. Becoming hidden runs hideView,
 * which unregisters those observers. The static updateVisibility and updateColors helpers read the
 * view's binding, navigator and presenter, so showView must have run first. hideRunnable slides
 * the view one screen width to the left and then sets it GONE.
 */
package com.jalbedor.tappatext.tooltips

import ai.TooltipRegistry
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.recompose.ChatViewBinder
import app.recompose.ChatStyles as ToolbarStyleResolver
import com.redraw.keyboard.theme.newkeyboard2018.R
import ai.tooltip.TooltipClickListener
import ai.tooltip.TooltipDataObserver
import ai.tooltip.TooltipPresenter
import ai.tooltip.TooltipVisibilityObserver
import injection.AppComponent as CoreComponentImpl
import kotlinx.coroutines.Dispatchers
import app.ui.binding2.TooltipToolbarBinding
import app.keyboard.styles.KeyboardDrawableStyles as ThemeStyleProvider
import app.theme2.ThemeRepository
import app.core.model.ImeEditorConnection
import app.core.model.KeyboardMarker
import app.core.model.LifecycleListener
import app.core.model.LifecycleListenerRegistry
import app.core.model.ScreenNavigator
import storage.LocalStorage as ResourceProvider
import app.keyboard.styles.ColorBackgroundStyles as ThemeResolver
import app.livescore.util.isNetworkConnected as isOnline

/**
 * Tooltip toolbar with action buttons and an offline notice.
 */
class JalbedorTextTooltipToolbarView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), LifecycleListener {

    /**
     * Read once when the view is built. On a 1080-pixel-wide display this is 1080f, so a
     * translationX of -1080 puts the toolbar fully off the left edge.
     */
    private val screenWidth = resources.displayMetrics.widthPixels.toFloat()

    /**
     * View binding for tooltip toolbar layout
     */
    private val binding by lazy {
        // Lazy, so the child views are looked up on first access rather than during construction.
        TooltipToolbarBinding.bind(this)
    }

    init {
        // Starting GONE means the first switch to VISIBLE reaches onVisibilityChanged and runs
        // showView.
        visibility = GONE
    }

    var closeAction: () -> Unit = {}

    /**
     * Hides the toolbar.
     */
    @JvmField val hideRunnable = views.ViewRunnable {
        // Slides left by one screen width over 200 ms. Visibility is set to GONE only once the
        // animation ends, and that change then runs hideView through onVisibilityChanged.
        animate()
            .translationX(-screenWidth)
            .setDuration(200)
            .withEndAction {
                visibility = GONE
            }
            .start()
    }

    /**
     * Presenter responsible for business logic.
     */
    lateinit var viewModel: TooltipPresenter

    /**
     * Assigned from host.navigator in showView. updateVisibility casts it to ScreenNavigator, so
     * it must be set before that helper runs.
     */
    lateinit var navigator: KeyboardMarker

    /**
     * Refreshes the toolbar colors.
     */
    private val statusObserver =
        TooltipVisibilityObserver(this, 0)

    /**
     * Refreshes the offline notice and button visibility.
     */
    @JvmField val connectionObserver =
        TooltipDataObserver(this,context)

    /**
     * Registered on errorState in showView. It is built like statusObserver but with mode argument
     * 1 instead of 0.
     */
    private val lifecycleObserver =
        TooltipVisibilityObserver(this, 1)

    /**
     * Of the lifecycle callbacks, only onStop does anything.
     */
    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onReset() {

    }

    override fun onInit() {

    }

    override fun onStart() {

    }

    override fun onStop() {
        // Slides the toolbar away when the host stops.
        hideRunnable.run()
    }

    override fun onDestroy() {

    }

    override fun onFinish() {

    }

    override fun onVisibilityChanged(
        changedView: View,
        visibility: Int
    ) {

        // onVisibilityChanged also fires when an ancestor's visibility changes, so only changes to
        // this view are handled.
        if(changedView != this) return

        if(visibility == VISIBLE) {
            showView()
        } else {
            hideView()
        }
    }

    private fun showView() {

        // Builds the presenter once, on the first show outside the layout editor. Later shows
        // reuse it, because hideView does not clear it.
        if(!::viewModel.isInitialized && !isInEditMode) {

            // The non-null assertion requires the registry to have been given its component before
            // the toolbar is first shown.
            val component = TooltipRegistry.component!!
            val host = component.host
            navigator = host.navigator

            val coreComponent = component.coreComponent
            val themeResolver = ThemeResolver((coreComponent as CoreComponentImpl).sessionManager as ThemeRepository)
            val core = coreComponent as CoreComponentImpl
            val appContext = core.appContext
            val screenStyles = ThemeStyleProvider(appContext, core.sessionManager as ThemeRepository, themeResolver)
            val textService = component.jalbedorTextService()
            val toolbarStyles = ToolbarStyleResolver(
                appContext,
                core.sessionManager,
                ThemeResolver((coreComponent as CoreComponentImpl).sessionManager as ThemeRepository)
            )

            viewModel = TooltipPresenter(
                screenStyles, textService, toolbarStyles,
                host.lifecycleOwner, host.editor,
                host.viewsHandler, host.navigator,
                core.pageOpener(),
                component.jalbedorTextRepositoryProvider.get(),
                component.textActionsRepositoryProvider.get(),
                appContext, coroutines.IoDispatcher(Dispatchers.Main),
                ResourceProvider((coreComponent as CoreComponentImpl).appContext)
            )
        }

        // Each show starts the toolbar shifted one screen width to the left, where hideRunnable
        // leaves it.
        translationX = -screenWidth

        val screenState = viewModel.screenState
        val styleContext = screenState.context as Context
        // A tint equal to NO_FLAGS (0) leaves the drawable's own color in place.
        val tint = screenState.getColorScheme().toolbarBgColor

        background = ContextCompat.getDrawable(styleContext,
            R.drawable.mocha_jalbedor_text_tooltip_toolbar_background)!!.apply {
            if(tint != NO_FLAGS) {
                setTint(tint)
            }
        }

        // Calls the status observer directly once, before it is registered on loadingState below.
        statusObserver.b(Unit)

        // observeForever ties these observers to no lifecycle, so each registration is paired with
        // a removeObserver in hideView.
        viewModel.loadingState.observeForever(statusObserver)
        viewModel.pendingPrompts.observeForever(connectionObserver)
        viewModel.errorState.observeForever(lifecycleObserver)

        with(binding) {

            // Each button and its label get their own listener, indexed 0 to 6, sharing this view.
            translateIcon.setOnClickListener(TooltipClickListener(this@JalbedorTextTooltipToolbarView, 0))
            translateText.setOnClickListener(TooltipClickListener(this@JalbedorTextTooltipToolbarView, 1))
            spellcheckIcon.setOnClickListener(TooltipClickListener(this@JalbedorTextTooltipToolbarView, 2))
            spellcheckText.setOnClickListener(TooltipClickListener(this@JalbedorTextTooltipToolbarView, 3))
            rephraseIcon.setOnClickListener(TooltipClickListener(this@JalbedorTextTooltipToolbarView, 4))
            rephraseText.setOnClickListener(TooltipClickListener(this@JalbedorTextTooltipToolbarView, 5))
            closeButton.setOnClickListener(TooltipClickListener(this@JalbedorTextTooltipToolbarView, 6))
        }
    }

    private fun hideView() {

        // Cancels a pending posted run of hideRunnable so it cannot fire after the toolbar is
        // hidden.
        handler.removeCallbacks(hideRunnable)

        if(::viewModel.isInitialized) {

            viewModel.loadingState.removeObserver(statusObserver)
            viewModel.pendingPrompts.removeObserver(connectionObserver)
            viewModel.errorState.removeObserver(lifecycleObserver)

            // Reads the property once into a local. The presenter is then detached from its
            // lifecycle owner, and its editor listener is removed from its text source.
            val viewModel = viewModel
            (viewModel.lifecycleOwner as LifecycleListenerRegistry).removeLifecycleListener(viewModel)
            (viewModel.textSource as ImeEditorConnection).removeTextTypeCallback(viewModel.editorListener)
        }

    }

    companion object {

        /**
         * Color value meaning no tint is applied.
         */
        const val NO_FLAGS = 0

        /**
         * Updates visibility of tooltip buttons and connectivity state.
         */
        @JvmStatic
        fun updateVisibility(
            view: JalbedorTextTooltipToolbarView,
            context: Context,
            state: Unit
        ) {

            // Computed once, so every branch below uses the same connectivity result.
            val isOfflineMode = !context.isOnline()

            // When the top screen is a ChatViewBinder, the toolbar slides away instead of updating
            // its buttons.
            if((view.navigator as ScreenNavigator).peekTop() !is ChatViewBinder) {

                // The loop runs first so the three assignments below can override it. Offline:
                // every child goes GONE, then the notice icon, message and close button become
                // visible. Online: every child is visible, then the notice icon and message are
                // hidden.
                for (child in view.children) {
                    child.visibility = if(isOfflineMode) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                view.binding.noConnectionIcon.visibility =
                    if(isOfflineMode) View.VISIBLE else View.GONE

                view.binding.noConnectionMessage.visibility =
                    if(isOfflineMode) View.VISIBLE else View.GONE

                // The close button stays visible whether or not the device is online.
                view.binding.closeButton.visibility = View.VISIBLE

                return
            }

            // Reached only when the top screen is a ChatViewBinder.
            view.hideRunnable.run()
        }

        /**
         * Updates tooltip icon colors based on active theme scheme.
         */
        @JvmStatic
        fun updateColors(
            view: JalbedorTextTooltipToolbarView,
            state: Unit
        ) {

            // Every icon takes the scheme's toolbarItemsColor as a color filter, and every label
            // takes it as a text color. This reads view.viewModel, which is set only in showView.
            with(view.binding) {

                translateIcon.setColorFilter(
                    view.viewModel.screenState.getColorScheme().toolbarItemsColor
                )

                translateText.setTextColor(
                    view.viewModel.screenState.getColorScheme().toolbarItemsColor
                )

                spellcheckIcon.setColorFilter(
                    view.viewModel.screenState.getColorScheme().toolbarItemsColor
                )

                spellcheckText.setTextColor(
                    view.viewModel.screenState.getColorScheme().toolbarItemsColor
                )

                rephraseIcon.setColorFilter(
                    view.viewModel.screenState.getColorScheme().toolbarItemsColor
                )

                rephraseText.setTextColor(
                    view.viewModel.screenState.getColorScheme().toolbarItemsColor
                )

                closeButton.setColorFilter(
                    view.viewModel.screenState.getColorScheme().toolbarItemsColor
                )
            }

        }
    }

}
