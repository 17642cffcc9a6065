package com.qualeren.keyboard.framework

import analytics.KeyboardAnalytics
import android.content.Context
import android.inputmethodservice.InputMethodService.Insets
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.core.model.ButtonListenerRegistry
import app.core.model.ButtonState
import app.core.model.ClipboardState
import app.core.model.ColorPropertyReference
import app.core.model.EditorAccess
import app.core.model.ImeEditorConnection
import app.core.model.ImeLifecycleHandler
import app.core.model.ImeRef
import app.core.model.ImeViewLayoutManager
import app.core.model.KeyboardHost
import app.core.model.KeyboardMarker
import app.core.model.KeyboardServicesStub
import app.core.model.KeysHandler
import app.core.model.LifecycleInitNotifier
import app.core.model.LifecycleListener
import app.core.model.LifecycleListenerRegistry
import app.core.model.LifecyclePauseNotifier
import app.core.model.LifecycleReinitNotifier
import app.core.model.LifecycleResumeNotifier
import app.core.model.LifecycleStopNotifier
import app.core.model.NetworkRecoveryCallback
import app.core.model.PluginSetProvider
import app.core.model.ScreenNavigator
import app.core.model.SettingsLanguagesProvider
import app.core.model.SimpleToolbarState
import app.core.model.SwitchRunnable
import app.core.model.Toolbar2
import app.core.model.ToolbarAction
import app.core.model.ToolbarState
import app.core.model.ToolbarStateController
import app.core.model.ViewsHandler
import app.core.model.startIme
import app.core.model.startToolbar
import app.core.model.stopToolbar
import app.emoji.EmojiSearch
import app.emoji.panel.NestedButtonsItem
import app.keyboard.styles.ColorBackgroundStyles
import app.keyboard.styles.KeyboardDrawableStyles
import app.emoji.panel.ToggleState
import app.keyboard2.EditorState
import app.settings.ContextComponent
import app.theme2.ThemeRepository
import app.ui.adapters.CallbackAdapter
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardView
import com.qualeren.keyboard.inputmethod.latin.LatinIME
import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager
import com.qualeren.keyboard.inputmethod.latin.RichInputMethodSubtype
import com.qualeren.keyboard.inputmethod.latin.inputlogic.InputLogic
import com.qualeren.keyboard.inputmethod.latin.settings.ImeLanguagesProvider
import com.qualeren.keyboard.inputmethod.latin.settings.Settings
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.search.internal.di.SearchComponent
import com.redraw.keyboard.theme.newkeyboard2018.R
import db.ContentPanelType
import injection.AppComponent
import injection.ImeComponent
import injection.ImeGraph
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import ime.MochaIMEHolder
import com.qualeren.sdk.internal.framework.database.ServiceModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The keyboard service: the input view (toolbar over the keys, with room for feature views above,
 * over and in place of them), the host that keyboard features reach through KeyboardHost, and the
 * lifecycle that it reports to their listeners.
 */
open class MochaIME : LatinIME(), KeyboardHost {

    // Views of the input view; the layout manager and the lifecycle handler place and restore them.
    @JvmField var inputView: ConstraintLayout? = null
    lateinit var toolbarView: ToolbarView
    @get:JvmName("getKeyboardView\$keyboard_sdk_release")
    internal var keyboardView: KeyboardView? = null
        private set
    private var keyboardClickConsumer: View? = null
    @JvmField var keyboardContent: View? = null
    @JvmField var fullScreenView: View? = null
    @JvmField var overlay: View? = null
    @JvmField var viewAboveKeyboard: View? = null
    @JvmField var viewAboveKeyboardContent: View? = null
    @JvmField var viewAboveToolbar: View? = null
    @JvmField var viewBelowKeyboard: View? = null
    @JvmField var viewOverToolbar: View? = null
    @JvmField var viewOverKeyboardAndToolbar: View? = null

    // Whether a view takes part in the insets, so the application's window is laid out above it.
    @JvmField var shouldAdjustInsetsByToolbar: Boolean = true
    @JvmField var shouldAdjustInsetsByViewAboveKeyboard: Boolean = false
    @JvmField var shouldAdjustInsetsByViewAboveKeyboardContent: Boolean = false
    @JvmField var shouldAdjustInsetsByViewAboveToolbar: Boolean = false

    // Toolbar state: the one restored into a new input view, the one a feature forced through the
    // ToolbarStateController, the buttons, and whether the clipboard chip is wanted.
    @JvmField var restoredToolbarState: ToolbarState? = null
    @JvmField var forcedToolbarState: ToolbarState? = null
    @JvmField var toolbarButtons: List<ButtonState> = emptyList()
    @JvmField var showToolbarClipboard: Boolean = false

    lateinit var imeComponent: ImeGraph

    @JvmField val baseLifecycleListener: LifecycleListener = ImeLifecycleHandler(this)
    @JvmField val lifecycleEventListeners: MutableSet<LifecycleListener> = LinkedHashSet()
    @JvmField val textTypeCallbacks: MutableSet<vj.b_2> = LinkedHashSet()
    /** Key callbacks: one-argument ones take the typed text; the social hub's two-argument one takes key codes. */
    @JvmField val keyPressedCallbacks: MutableSet<Any> = LinkedHashSet()

    /** The text of the field after each change; ImeLifecycleHandler follows it while the input view runs. */
    @JvmField val textUpdatedSubject: BehaviorSubject<String> = BehaviorSubject.create()
    @JvmField var textChangedDisposable: Disposable? = null

    // Set while input goes to a view of the keyboard (such as a search field) instead of the field.
    @JvmField var replacedInputConnection: InputConnection? = null
    @JvmField var replacedEditorInfo: EditorInfo? = null
    @JvmField var _replacedInputConnectionView: View? = null

    private val textEditor = ImeEditorConnection(this)
    private val imeRef = ImeRef(this)
    private val lifecycleRegistry = LifecycleListenerRegistry(this)
    private val screenNavigator = ScreenNavigator(this)
    private val toolbarStateController = ToolbarStateController(this)
    private val layoutManager = ImeViewLayoutManager(this)
    private val languagesProvider = SettingsLanguagesProvider(KeyboardServicesStub())
    private val networkCallback = NetworkRecoveryCallback(this)
    private val scope: CoroutineScope = MainScope()

    // The field's editing state: the text before the cursor, and the emoji search that offers emoji for its last word.
    private lateinit var editorState: EditorState
    private var suggestionsJob: Job? = null

    /** The plugins that the default factory gives this keyboard. */
    private val keyboardPlugins: Set<*> by lazy { PluginSetProvider(this, 1).c() as Set<*> }

    /** The app-wide component that the program start sets. */
    internal val dependenciesContainer: ContextComponent
        get() = ContentPanelType.privateInstance

    override fun onCreate() {
        MochaIMEHolder.ime = this
        super.onCreate()
        imeComponent = ImeComponent(dependenciesContainer as AppComponent, this)
        editorState = EditorState(textEditor, EmojiSearch(this), null, ColorPropertyReference(InputLogic(), 0), getKeyboardAnalytics())
        // The in-keyboard browser reaches this keyboard through it.
        MochaIMEHolder.browserComponent = ServiceModule(dependenciesContainer, this)
        // The keyboard's plugins, the editor plugin and the keyboard presenter follow its lifecycle.
        for (plugin in PluginSetProvider(this, 2).c() as Set<*>) {
            lifecycleEventListeners.add(plugin as LifecycleListener)
        }
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerDefaultNetworkCallback(networkCallback)
        scope.launch { startIme() }
        launchNotifier(LifecycleInitNotifier(this, null))
    }

    override fun onCreateInputView(): View {
        val recreated = inputView != null
        if (recreated && ::toolbarView.isInitialized) {
            restoredToolbarState = toolbarView.state
        }
        val keyboard = super.onCreateInputView() as KeyboardView
        keyboard.id = R.id.keyboard_view
        // The keys in the selected theme's colours; a theme change makes the input view again (ImeLifecycleHandler).
        val themes = (dependenciesContainer as AppComponent).sessionManager as ThemeRepository
        val keyStyles = KeyboardDrawableStyles(this, themes, ColorBackgroundStyles(themes))
        keyboard.background = keyStyles.backgroundStyles.getBackgroundDrawable()
        keyboard.setKeyStyles(keyStyles.pressedDrawable, keyStyles.keyStateDrawable, keyStyles.textTintList)
        keyboardView = keyboard
        // A panel shown in the keys' place takes their new height (the number row switched on it), so the toolbar stays above both.
        keyboard.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (keyboardContent != null && bottom - top != oldBottom - oldTop) layoutManager.setKeyboardHeight(bottom - top, shouldAdjustInsetsByToolbar)
        }

        val toolbar = ToolbarView(this, null)
        toolbar.id = R.id.toolbar
        // The AI text tooltip bar, over the toolbar's buttons: TooltipShowAction slides them apart.
        View.inflate(this, R.layout.mocha_jalbedor_text_tooltip_toolbar, toolbar)
        toolbar.navigator = screenNavigator
        toolbar.inputStateHolder = lifecycleRegistry
        // Shared with the expanded-buttons screen that ImeComponent builds.
        toolbar.expandButton = (imeComponent as ImeComponent).keyboardAnalyticsProvider.get() as NestedButtonsItem
        toolbar.expandedButtonScreenState = (imeComponent as ImeComponent).eventsProvider.get() as ToggleState
        val closeClipboard = ToolbarAction(toolbar, this, 0)
        val expand = ToolbarAction(toolbar, this, 1)
        val pasteClipboard = PluginSetProvider(this, 0)
        toolbar.onSwitcherButtonPressed = { closeClipboard.c() }
        toolbar.onExpandPressed = { expand.c() }
        toolbar.onClipboardClicked = { pasteClipboard.c() }
        toolbar.suggestionsView.setListener { word -> pickSuggestion(word) }
        toolbarView = toolbar

        val clickConsumer = View(this)
        clickConsumer.id = R.id.keyboardClickConsumer
        clickConsumer.isClickable = true
        clickConsumer.visibility = View.GONE
        keyboardClickConsumer = clickConsumer

        val container = ConstraintLayout(this)
        container.id = View.generateViewId()
        val toolbarHeight = resources.getDimensionPixelSize(R.dimen.mocha_toolbar_height)
        container.addView(toolbar, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, toolbarHeight))
        container.addView(keyboard, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT))
        container.addView(clickConsumer, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0))
        val constraintSet = ConstraintSet()
        constraintSet.clone(container)
        // Toolbar on top of the keys, keys on the bottom; the click consumer covers the keys.
        constraintSet.connect(R.id.toolbar, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(R.id.toolbar, ConstraintSet.BOTTOM, R.id.keyboard_view, ConstraintSet.TOP)
        constraintSet.connect(R.id.keyboard_view, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.keyboardClickConsumer, ConstraintSet.TOP, R.id.keyboard_view, ConstraintSet.TOP)
        constraintSet.connect(R.id.keyboardClickConsumer, ConstraintSet.BOTTOM, R.id.keyboard_view, ConstraintSet.BOTTOM)
        constraintSet.applyTo(container)
        inputView = container

        if (recreated) {
            // The remembered views go into the new input view.
            baseLifecycleListener.onReset()
            for (listener in lifecycleEventListeners.toSet()) {
                listener.onReset()
            }
            launchNotifier(LifecycleReinitNotifier(this, null))
        }
        return container
    }

    override fun onStartInputView(editorInfo: EditorInfo, restarting: Boolean) {
        super.onStartInputView(editorInfo, restarting)
        textEditor.addTextTypeCallback(CallbackAdapter(this, 16))
        textEditor.addTextTypeCallback(CallbackAdapter(this, 18))
        scope.launch { startToolbar() }
        launchNotifier(LifecycleResumeNotifier(this, null))
        textUpdatedSubject.onNext(textEditor.getEditorText().toString())
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        launchNotifier(LifecyclePauseNotifier(this, null))
        launchNotifier(LifecycleStopNotifier(this, null))
        scope.launch { stopToolbar() }
        super.onFinishInputView(finishingInput)
    }

    override fun onFinishInput() {
        mHandler.post(SwitchRunnable(this, 0))
        super.onFinishInput()
    }

    override fun onDestroy() {
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .unregisterNetworkCallback(networkCallback)
        baseLifecycleListener.onDestroy()
        for (listener in lifecycleEventListeners.toSet()) {
            listener.onDestroy()
        }
        textChangedDisposable?.dispose()
        scope.cancel()
        if (MochaIMEHolder.ime === this) {
            MochaIMEHolder.ime = null
        }
        super.onDestroy()
    }

    /** The lifecycle notifiers are suspend blocks over a scope, started on the main thread. */
    @Suppress("UNCHECKED_CAST")
    private fun launchNotifier(notifier: Any) {
        scope.launch(block = notifier as suspend CoroutineScope.() -> Unit)
    }

    override fun getCurrentInputConnection(): InputConnection? =
        replacedInputConnection ?: super.getCurrentInputConnection()

    override fun getCurrentInputEditorInfo(): EditorInfo? =
        replacedEditorInfo ?: super.getCurrentInputEditorInfo()

    /** A change of text or cursor reaches the text listeners and the toolbar. */
    override fun onUpdateSelection(
        oldSelStart: Int,
        oldSelEnd: Int,
        newSelStart: Int,
        newSelEnd: Int,
        candidatesStart: Int,
        candidatesEnd: Int,
    ) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd)
        val text = textEditor.getEditorText()
        textUpdatedSubject.onNext(text.toString())
        for (callback in textTypeCallbacks.toList()) {
            callback.invoke(text)
        }
        updateShiftState()
    }

    /** Input now goes to the replaced connection (or back to the field): its keyboard is loaded. */
    fun onReplaceInputConnection() {
        loadKeyboard()
    }

    /** Back on the field, the toolbar follows the field's text again. */
    fun onRestoreInputConnection() {
        updateToolbarState(textEditor.getEditorText())
    }

    override fun onComputeInsets(outInsets: Insets) {
        super.onComputeInsets(outInsets)
        val container = inputView ?: return
        val keys = keyboardContent ?: keyboardView ?: return
        if (isFullscreenMode() || !container.isShown) return
        val location = IntArray(2)
        container.getLocationInWindow(location)
        var top = location[1] + keys.top
        fun include(view: View?, adjust: Boolean) {
            if (view != null && adjust && view.isShown) {
                top = minOf(top, location[1] + view.top)
            }
        }
        include(toolbarView, shouldAdjustInsetsByToolbar)
        include(viewAboveKeyboard, shouldAdjustInsetsByViewAboveKeyboard)
        include(viewAboveKeyboardContent, shouldAdjustInsetsByViewAboveKeyboardContent)
        include(viewAboveToolbar, shouldAdjustInsetsByViewAboveToolbar)
        // The app is laid out above the views that adjust the insets; the others float over it
        // and still take touches.
        outInsets.contentTopInsets = top
        outInsets.visibleTopInsets = top
        outInsets.touchableInsets = Insets.TOUCHABLE_INSETS_REGION
        outInsets.touchableRegion.set(0, location[1], container.width, location[1] + container.height)
    }

    // KeyboardHost
    override fun getEditor(): EditorAccess = textEditor

    override fun getKeyboardAnalytics(): KeyboardAnalytics = imeComponent.getKeyboardAnalytics()

    override fun getKeysHandler(): KeysHandler = imeRef

    override fun getLifecycleOwner(): ButtonListenerRegistry = lifecycleRegistry

    override fun getNavigator(): KeyboardMarker = screenNavigator

    override fun getToolbar(): Toolbar2 = toolbarStateController

    override fun getViewsHandler(): ViewsHandler = layoutManager

    override fun getImeLanguagesProvider(): ImeLanguagesProvider = languagesProvider

    override fun getRichInputMethodManager(): RichInputMethodManager = RichInputMethodManager.instance

    fun getCurrentSubtype(): RichInputMethodSubtype = RichInputMethodManager.instance.getCurrentSubtype()

    /** Covers the keys while keyboard content is shown in their place, so taps do not reach them. */
    fun getKeyboardClickConsumer(): View = keyboardClickConsumer!!

    /** ConstraintSet addresses views by id, so each view placed in the input view needs one. */
    fun assignIdIfNeeded(view: View) {
        if (view.id == View.NO_ID) {
            view.id = View.generateViewId()
        }
    }

    /**
     * The clipboard chip is shown while new clip text waits to be pasted; otherwise a forced state
     * wins, and the field's text decides between the suggestion strip and the buttons.
     */
    fun updateToolbarState(text: CharSequence) {
        if (!::toolbarView.isInitialized || showToolbarClipboard) return
        val forced = forcedToolbarState
        toolbarView.state = when {
            forced != null && forced != SimpleToolbarState.LOADING -> forced
            text.isNotEmpty() -> SimpleToolbarState.READY
            else -> SimpleToolbarState.IDLE
        }
        updateSuggestions()
    }

    /** While show suggestions is on, the strip offers the model's next words and the emoji for the text before the cursor. */
    private fun updateSuggestions() {
        suggestionsJob?.cancel()
        val text = currentInputConnection?.getTextBeforeCursor(100, 0)?.toString().orEmpty()
        editorState.currentText = text
        if (text.isBlank() || Settings.INSTANCE.settingsValues?.mSuggestionsEnabledPerUserSettings != true) {
            toolbarView.suggestionsView.clear()
            return
        }
        suggestionsJob = scope.launch {
            val emoji = editorState.suggestionSource.search(text.trimEnd().substringAfterLast(' ').lowercase()).orEmpty()
            val words = runCatching { MochaSdk.machineLearning.predictNextWord(text) }.getOrDefault(emptyList())
            ensureActive()
            toolbarView.suggestionsView.setSuggestions(words.map { it.word } + emoji)
        }
    }

    /** A tapped suggestion goes into the field as a word of its own, followed by a space. */
    private fun pickSuggestion(word: String) {
        val connection = currentInputConnection ?: return
        val before = connection.getTextBeforeCursor(1, 0)
        connection.commitText(if (before.isNullOrEmpty() || before.last().isWhitespace()) "$word " else " $word ", 1)
    }

    /** Puts the state that a feature forced back on the toolbar; LOADING never reaches the view. */
    fun updateForcedToolbarState() {
        val forced = forcedToolbarState ?: return
        if (::toolbarView.isInitialized && forced != SimpleToolbarState.LOADING) {
            toolbarView.state = forced
        }
    }

    private fun onKeyPressed(text: CharSequence) {
        for (callback in keyPressedCallbacks.toList()) {
            if (callback is vj.b_2) callback.invoke(text)
        }
    }

    private fun onClipboardChanged(text: String?) {
        if (text != null && showToolbarClipboard && ::toolbarView.isInitialized) {
            toolbarView.state = ClipboardState(text)
        }
    }

    /** An overlay covers the whole input view; there is one at a time. */
    private fun showOverlayView(view: View) {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        val container = inputView ?: return
        assignIdIfNeeded(view)
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        overlay = view
    }

    companion object {
        /** The search graph that the SDK start sets; the search widget takes its dependencies from it. */
        @JvmStatic
        val searchWidget: SearchComponent
            get() = MochaIMEHolder.searchWidget

        @JvmStatic
        @JvmName("access\$getDependenciesContainer")
        fun dependenciesContainerOf(ime: MochaIME): ContextComponent = ime.dependenciesContainer

        @JvmStatic
        @JvmName("access\$assignIdIfNeeded")
        fun assignIdIfNeededOf(ime: MochaIME, view: View) = ime.assignIdIfNeeded(view)

        @JvmStatic
        @JvmName("_access\$onKeyPressed")
        fun onKeyPressedOf(ime: MochaIME, text: CharSequence) = ime.onKeyPressed(text)

        @JvmStatic
        @JvmName("_access\$onClipboardChanged")
        fun onClipboardChangedOf(ime: MochaIME, text: String?) = ime.onClipboardChanged(text)

        @JvmStatic
        @JvmName("_access\$showOverlayView")
        fun showOverlayViewOf(ime: MochaIME, view: View) = ime.showOverlayView(view)

        @JvmStatic
        @JvmName("_access\$getKeyboardPlugins")
        fun keyboardPluginsOf(ime: MochaIME): Set<*> = ime.keyboardPlugins
    }
}
