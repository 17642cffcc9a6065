/*
 * Builds the keyboard toolbar, which shows one of three layouts: a row of toolbar buttons, the
 * suggestion strip beside a switcher button, or a clipboard preview beside that switcher. The
 * layout is chosen by assigning state. The view builds one ConstraintLayout and places every child
 * in it by chaining constraints. Button rows are rebuilt by layoutButtons, which can split the
 * buttons into a visible part and a hidden part reached through an expand button, measuring itself
 * to fit the screen width. The lateinit callbacks, navigator, expandButton and
 * expandedButtonScreenState must be assigned before layout or attachment, because later calls read
 * them without checks.
 */
package com.qualeren.keyboard.framework.toolbar.internal

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.LayoutDirection
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import app.toolbar.badge.ButtonClickListener
import app.toolbar.badge.ToolbarClickListener
import app.toolbar.badge.ToolbarSwitchAnimator
import app.toolbar.badge.TooltipShowAction

import analytics.AnalyticsEvent
import analytics.AnalyticsEventType

import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager
import com.qualeren.keyboard.inputmethod.latin.common.LocaleUtils
import com.qualeren.keyboard.inputmethod.latin.suggestions.SuggestionStripView
import com.redraw.keyboard.theme.newkeyboard2018.R

import config.ToolbarConfig

import core.ComponentHolder

import app.ui.binding2.ToolbarButtonBinding

import app.emoji.panel.NestedButtonsItem
import app.emoji.panel.ToggleState

import ime.MochaIMEHolder

import app.ui2.ActionTask

import app.internal.RateLimitOverlayBinding

import app.core.model.ButtonListenerRegistry
import app.core.model.ButtonState
import app.core.model.ClipboardState
import app.core.model.ReturnButtonState
import app.core.model.ScreenNavigator
import app.core.model.SimpleToolbarState
import app.core.model.SwitchRunnable
import app.core.model.ToolbarState

import app.keyboard.AnalyticsTracker
import app.keyboard.KeyboardSessionTracker

import views.ViewsHandlerImpl

import kotlin.math.round

class ToolbarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Declared first because the child views below read its colors while they are being built;
     * Kotlin runs property initializers in the order they are written.
     */
    @JvmField val theme: RateLimitOverlayBinding = ComponentHolder.component.createThemeService()
    /**
     * Added as the single direct child of this FrameLayout, and every other child view goes into
     * it. It spans the parent's width only when the more button is enabled; otherwise it wraps its
     * content, so measuring it gives the width of the buttons.
     */
    @JvmField val container = ConstraintLayout(context).apply {
        val width = if (ToolbarConfig.isMoreButtonEnabled) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        this@ToolbarView.addView(this)
    }

    /**
     * Inflated with attachToRoot false, then added by hand so that it gets a generated id first.
     * ConstraintSet needs that id to pin its end edge to the parent's end.
     */
    val suggestionsView: SuggestionStripView = (
        LayoutInflater.from(context).inflate(
            R.layout.mocha_suggestions,
            container,
            false
        ) as SuggestionStripView
        )
        .apply {
            id = View.generateViewId()
            container.addView(this)
            ConstraintSet().apply {
                clone(container)
                connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                applyTo(container)
            }
            setJalbedorTextTooltipButtonOnClickListener(TooltipShowAction(this@ToolbarView, 3))
        }

    /**
     * Gets no constraints here; the clipboard branch of the state setter places it each time that
     * state is applied. Its leading icon is tinted with the theme's text color so it matches the
     * text.
     */
    private val clipboardView: TextView = (
        LayoutInflater
            .from(context)
            .inflate(R.layout.mocha_toolbar_clipboard, container, false) as TextView
        )
        .apply {
            id = View.generateViewId()
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.mocha_toolbar_clipboard)?.apply {
                    setTint(theme.textColor())
                },
                null,
                null,
                null,
            )
            setOnClickListener(ToolbarClickListener(this@ToolbarView, 2))
            setTextColor(theme.textColor())
            container.addView(this)
        }

    private val navigationListener = ToolbarSwitchAnimator(this)
    /**
     * Pinned to the parent's start, top and bottom. The state setter chains the suggestion strip
     * or the clipboard preview against this button's id.
     */
    private val switcherButton: ButtonView =
        inflateButton(container).apply {
            val vPadding =
                resources.getDimensionPixelSize(R.dimen.mocha_toolbar_button_switcher_padding_vertical)
            setPadding(paddingLeft, vPadding, paddingRight, vPadding)
            id = View.generateViewId()
            container.addView(this)
            setOnClickListener(ToolbarClickListener(this@ToolbarView, 3))
            ConstraintSet().apply {
                clone(container)
                connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                applyTo(container)
            }
        }

    var onClipboardClicked: (() -> Unit)? = null
    lateinit var onSwitcherButtonPressed: () -> Unit
    lateinit var expandedButtonScreenState: ToggleState
    /**
     * Views currently in the container for the button row. Each layout pass removes them and
     * replaces them, and the state setter shows or hides all of them together.
     */
    @JvmField var buttonViews = emptyList<View>()
    lateinit var expandButton: NestedButtonsItem
    private var expandButtonView: ButtonView? = null
    var expanded = false
        set(value) {
            // The view only switches when the first button view is the return ViewSwitcher. Child 0
            // is the return button and child 1 is the keyboard button.
            field = value
            val btn = buttonViews.firstOrNull() as? ViewSwitcher ?: return
            btn.setDisplayedChild(if (value) 1 else 0)
        }

    lateinit var onExpandPressed: () -> Unit
    private var buttons: List<ButtonState>? = null
    /**
     * True while at least one button moved behind the expand button is visible; updateExpandButton
     * uses it to show the back icon instead of the expand icon.
     */
    val hasActiveHiddenButton get() = hiddenButtons.any { it.visible }
    var visibleButtons: List<ButtonState> = emptyList()
    var hiddenButtons: List<ButtonState> = emptyList()
    lateinit var navigator: ScreenNavigator
    @JvmField var inputStateHolder: ButtonListenerRegistry? = null
    /**
     * Starts as LOADING, which matches no branch of the when below, so assigning it only sets the
     * background.
     */
    var state: ToolbarState = SimpleToolbarState.LOADING
        set(value) {
            // An equal state is ignored, except a clipboard state, which is always reapplied so
            // that new clip text is shown.
            if (field == value && value !is ClipboardState) return
            // The clipboard-shown event is posted only when the new clipboard state is not equal
            // to the previous state, so reapplying the same clip does not post it again.
            if (field != value && value is ClipboardState) {
                (ComponentHolder.component.getKeyboardAnalytics() as AnalyticsTracker).postEvent(
                    AnalyticsEvent.create(AnalyticsEventType.CLIPBOARD_SHOWN, null),
                    false
                )
            }
            field = value

            // The view's layout direction and the RTL status of the current subtype's language are
            // compared, and the xor below is true when exactly one of them is RTL. For example, an
            // RTL layout with an English subtype gives true xor false, which is true.
            val isRTL = context.resources.configuration.layoutDirection == LayoutDirection.RTL
            val language = RichInputMethodManager.instance.currentSubtype.locale.language

            val isLocaleRTL = LocaleUtils.RTL_LANGUAGES.contains(language)

            when {
                value == SimpleToolbarState.READY -> {
                    switcherButton.visibility = VISIBLE
                    suggestionsView.visibility = VISIBLE
                    clipboardView.visibility = GONE
                    ConstraintSet().apply {
                        clone(container)
                        // In the true case the strip's end edge is chained to the switcher's
                        // start; otherwise its start edge is chained to the switcher's end and its
                        // end edge to the parent.
                        if (isLocaleRTL xor isRTL) {
                            connect(suggestionsView.id, ConstraintSet.END, switcherButton.id, ConstraintSet.START)
                            connect(suggestionsView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        } else {
                            connect(suggestionsView.id, ConstraintSet.START, switcherButton.id, ConstraintSet.END)
                            connect(suggestionsView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        }
                        applyTo(container)
                    }
                    buttonViews.forEach { it.visibility = GONE }
                }

                value == SimpleToolbarState.IDLE -> {
                    switcherButton.visibility = GONE
                    suggestionsView.visibility = GONE
                    // Clears the strip so that old suggestions are not shown when it becomes
                    // visible again.
                    suggestionsView.clear()
                    clipboardView.visibility = GONE
                    buttonViews.forEach { it.visibility = VISIBLE }
                }

                value == SimpleToolbarState.FAILED -> {
                    switcherButton.visibility = GONE
                    suggestionsView.visibility = VISIBLE
                    buttonViews.forEach { it.visibility = GONE }
                    clipboardView.visibility = GONE
                    ConstraintSet().apply {
                        clone(container)
                        // Only the start edge is reconnected. The end edge keeps the constraint
                        // from the last clone, which is the parent end set at creation or a chain
                        // from an earlier READY layout.
                        connect(suggestionsView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        applyTo(container)
                    }
                }

                value is ClipboardState -> {
                    switcherButton.visibility = VISIBLE
                    clipboardView.visibility = VISIBLE
                    buttonViews.forEach { it.visibility = GONE }
                    suggestionsView.visibility = GONE
                    // The same side rule as READY is used, so the clip text sits on the same side
                    // of the switcher as suggestions would.
                    clipboardView.text = value.text
                    ConstraintSet().apply {
                        clone(container)
                        if (isLocaleRTL xor isRTL) {
                            connect(clipboardView.id, ConstraintSet.END, switcherButton.id, ConstraintSet.START)
                            connect(clipboardView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        } else {
                            connect(clipboardView.id, ConstraintSet.START, switcherButton.id, ConstraintSet.END)
                            connect(clipboardView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        }
                        applyTo(container)
                    }
                }
            }
            setBackground(if (field == SimpleToolbarState.IDLE) theme.toolbarBackground() else theme.toolbarBackground())
        }

    init {
        // Turns off the horizontal scrollbar for this view.
        setHorizontalScrollBarEnabled(false)
    }

    /**
     * Used when the more button is disabled: all buttons go in one chain and none are hidden.
     * visibleButtons and hiddenButtons are not updated on this path.
     */
    private fun setButtonsWithoutMoreButton(buttons: List<ButtonState>) {
        buttonViews.forEach { container.removeView(it) }
        this.buttons = buttons
        buttonViews = buttons
            .mapIndexed { index, button -> createButtonView(index, button) }
            .also { views ->
                ConstraintSet().apply {
                    clone(container)
                    // Each view's start edge is chained to the end of the view before it, and the
                    // first view is chained to the parent's start. Every view spans the parent's
                    // full height.
                    views.forEachIndexed { idx, it ->
                        val nextId = views
                            .getOrNull(idx - 1)
                            ?.id
                        connect(it.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        connect(it.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                        if (nextId != null) {
                            connect(it.id, ConstraintSet.START, nextId, ConstraintSet.END)
                        } else {
                            connect(it.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        }
                    }
                    applyTo(container)
                }
            }
        distributeButtonPadding()
        refreshAppearance()
        // Reassigning runs the setter again, so the new return switcher shows the child that
        // matches the current expanded value.
        expanded = this.expanded
    }

    /**
     * Spreads the free screen width evenly as horizontal padding on both sides of each button. For
     * example, a screen 1080 px wide, a measured width of 880 px and 4 buttons give 200 / 4 / 2 =
     * 25 px added to each side.
     */
    fun distributeButtonPadding() {
        // The view is measured at toolbar height first, so measuredWidth reflects the current
        // buttons rather than 0 or the width of an earlier layout.
        measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(
                resources.getDimensionPixelSize(R.dimen.mocha_toolbar_height),
                MeasureSpec.EXACTLY
            )
        )
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val maxDp = resources.getDimension(R.dimen.mocha_toolbar_button_padding_horizontal_max)
        // The screen width is read from the system display metrics, not from the parent, so free
        // space is measured against the whole screen.
        val availableWidth = screenWidth - measuredWidth
        val padding = availableWidth.toFloat() / buttonViews.size / 2
        // If the content is already wider than the screen, padding is left as it is.
        if (padding < 0) return
        // When the even share would be larger than the max dimen, each button gets the fixed
        // fallback padding instead. That padding replaces the current horizontal padding rather
        // than adding to it, and the return ViewSwitcher is skipped.
        if (padding > maxDp) {
            val fallbackPadding =
                resources.getDimensionPixelSize(R.dimen.mocha_toolbar_button_padding_horizontal_fallback)
            buttonViews.forEach {
                if (it is ViewSwitcher) return@forEach
                it.setPadding(
                    fallbackPadding,
                    it.paddingTop,
                    fallbackPadding,
                    it.paddingBottom,
                )
            }
        } else {
            // This branch adds to the existing padding, so calling it again on the same views
            // widens them further.
            val paddingInt = round(padding).toInt()
            buttonViews.forEach {
                it.setPadding(
                    it.paddingLeft + paddingInt,
                    it.paddingTop,
                    it.paddingRight + paddingInt,
                    it.paddingBottom,
                )
            }
        }
    }

    /**
     * Inflated with attachToRoot false; each caller sets the id and adds the result to a parent
     * itself.
     */
    fun inflateButton(root: ViewGroup) = LayoutInflater
        .from(context)
        .inflate(R.layout.mocha_toolbar_button, root, false) as ButtonView

    /**
     * Builds the view for one button and adds it to the container. A return button may only be at
     * index 0; anywhere else, check throws IllegalStateException with the message below.
     */
    fun createButtonView(index: Int, button: ButtonState): View {
        check(button !is ReturnButtonState || index == 0) {
            "ReturnButton (${button.javaClass.simpleName}) should occupy first position"
        }
        return when {
            // The return button is wrapped in a ViewSwitcher. Child 0 is the return button and
            // child 1 is the keyboard button, which is the order the expanded setter depends on.
            button is ReturnButtonState && index == 0 -> ViewSwitcher(context).apply switcher@{
                id = View.generateViewId()
                val returnButton = inflateButton(this).apply {
                    setOnClickListener(ButtonClickListener(this@ToolbarView, button))
                    getPressedBackgroundColor = TooltipShowAction(this@ToolbarView, 0) as () -> Int
                    // The listener is stored on the button state and invoked once right away,
                    // before the view is shown.
                    button.listener = ViewsHandlerImpl(this, button, this@ToolbarView, this@switcher, 1).also {
                        it.invoke()
                    }
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    val padding = resources.getDimensionPixelSize(R.dimen.mocha_toolbar_first_button_padding)
                    setPadding(paddingLeft, padding, paddingRight, padding)
                }
                addView(
                    returnButton,
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                )
                addView(
                    inflateButton(this).apply {
                        // This keyboard child has no tint here; refreshAppearance tints it through
                        // applyTint.
                        setImageResource(R.drawable.mocha_toolbar_keyboard)
                        setOnClickListener(ToolbarClickListener(this@ToolbarView, 1))
                    }
                )
            }

            else -> inflateButton(container).apply {
                id = View.generateViewId()
                // When backButtonShown is set, the back icon replaces the button's own icon.
                // getDrawable with !! throws if the drawable cannot be loaded.
                if (button.backButtonShown) {
                    setImageDrawable(
                        ContextCompat.getDrawable(theme.context, R.drawable.mocha_keyboard_toolbar_back_icon)!!
                    )
                } else {
                    setImageResource(button.iconRes)
                }
                setOnClickListener(ButtonClickListener(button, this@ToolbarView))
                getPressedBackgroundColor = TooltipShowAction(this@ToolbarView, 1) as () -> Int
                button.listener = ActionTask(1, this@ToolbarView, button, this@apply).also {
                    it.invoke()
                }
            }
        }.also {
            container.addView(it)
        }
    }

    /**
     * Reapplies theme colors to the switcher, the suggestion strip, the expand button and the
     * return switcher's keyboard child. It runs each visible button's listener so those buttons
     * can redraw too.
     */
    fun refreshAppearance() {
        setBackground(if (state == SimpleToolbarState.IDLE) theme.toolbarBackground() else theme.toolbarBackground())
        val iconTint = theme.colors().iconColor()
        switcherButton.setImageDrawable(
            ContextCompat
                .getDrawable(theme.context, R.drawable.mocha_keyboard_toolbar_suggestions_switcher)!!
                .apply {
                    // A zero icon color skips tinting, so the drawable keeps its own colors.
                    if (iconTint != 0) {
                        setTint(iconTint)
                    }
                }
        )
        visibleButtons.forEach {
            it.listener?.invoke()
        }
        suggestionsView.applyTheme()
        // Reads the lateinit expandButton and expandedButtonScreenState, so both must be assigned
        // before any layout or refresh runs.
        updateExpandButton()

        (buttonViews.firstOrNull() as? ViewSwitcher)
            ?.getChildAt(1)
            ?.let { it as? ButtonView }
            ?.let { applyTint(it, true) }
    }

    /**
     * Builds the button row with the more button. When there are more buttons than
     * maxDisplayedButton, the last slot goes to an expand button that holds the rest. Passing
     * Int.MAX_VALUE means there is no limit, and the row is then fitted to the screen width by
     * measuring.
     */
    fun layoutButtons(
        maxDisplayedButton: Int,
        padding: Int = 0,
        buttons: List<ButtonState>,
    ) {
        if (!ToolbarConfig.isMoreButtonEnabled) {
            setButtonsWithoutMoreButton(buttons)
            return
        }
        buttonViews.forEach { container.removeView(it) }

        // For example, 7 buttons with a limit of 5 give take(4) as visible and takeLast(3) as
        // hidden, so 4 buttons plus the expand button fill the 5 slots.
        val (visible, hidden) = if (buttons.size > maxDisplayedButton) {
            buttons.take(maxDisplayedButton - 1) to buttons.takeLast(buttons.size - maxDisplayedButton + 1)
        } else {
            buttons to emptyList()
        }
        visibleButtons = visible
        expandButton.nestedButtons = hidden
        this.buttons = buttons
        this.hiddenButtons = hidden

        buttonViews = visible.mapIndexed { index, button -> createButtonView(index, button) }.map {
            it.apply {
                setPadding(
                    paddingLeft + padding,
                    paddingTop,
                    paddingRight + padding,
                    paddingBottom
                )
            }
        }.toMutableList().also { list ->
            if (hidden.isNotEmpty()) {
                expandButtonView = ToolbarButtonBinding
                    .inflate(LayoutInflater.from(context), container, false)
                    .apply {
                        model = expandButton
                    }
                    .button
                    .apply {
                        id = View.generateViewId()
                        setOnClickListener(ToolbarClickListener(this@ToolbarView, 0))
                        list.add(this)
                        setPadding(
                            paddingLeft + padding,
                            paddingTop,
                            paddingRight + padding,
                            paddingBottom
                        )
                        getPressedBackgroundColor = TooltipShowAction(this@ToolbarView, 2) as () -> Int
                        container.addView(this)
                    }
                // Every hidden button's listener is replaced, so a change to any of them refreshes
                // the expand button's icon and badge.
                hidden.forEach {
                    it.listener = { updateExpandButton() }
                }
                updateExpandButton()
            }

            ConstraintSet().apply {
                clone(container)
                list.forEachIndexed { index, it ->
                    val nextId = list.getOrNull(index - 1)?.id
                    connect(it.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(it.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    if (nextId != null) {
                        connect(it.id, ConstraintSet.START, nextId, ConstraintSet.END)
                    } else {
                        connect(it.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    }
                }
                applyTo(container)
            }
        }.toList()

        // no limit given: measure and lay out again with fewer buttons if they overflow the screen
        if (maxDisplayedButton == Int.MAX_VALUE) {
            measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(
                    resources.getDimensionPixelSize(R.dimen.mocha_toolbar_height),
                    MeasureSpec.EXACTLY
                )
            )

            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            // all views will take more space than available space
            if (screenWidth < measuredWidth) {
                val padding =
                    resources.getDimensionPixelSize(R.dimen.mocha_toolbar_button_padding_horizontal)
                val vPadding =
                    resources.getDimensionPixelSize(R.dimen.mocha_toolbar_button_padding_vertical)

                val tempPic = ContextCompat.getDrawable(
                    theme.context,
                    R.drawable.mocha_keyboard_toolbar_expand_icon
                )!!
                // calculate button width based on the vPadding
                val vp = measuredHeight - vPadding * 2
                // Estimates the expand button's width. Its icon is scaled to the height left after
                // vertical padding, keeping the icon's aspect ratio, and the horizontal padding is
                // added on both sides. For example, a height of 120 with vPadding 20 gives vp 80;
                // a 48 by 48 icon then scales to 80, and with padding 16 the width is 112.
                val buttonWidth = padding * 2 + (tempPic.intrinsicWidth * vp / tempPic.intrinsicHeight)
                var itemsSpace = 0
                var itemCount = 0
                // Button widths are added up in order until the next width plus the expand button
                // would go past the screen. For example, on a 1080 px screen with buttons 200 px
                // wide, the fifth button gives 1000 + 112 > 1080, so itemCount is 5.
                buttonViews.forEach {
                    itemCount++
                    itemsSpace += it.measuredWidth
                    if (itemsSpace + buttonWidth <= screenWidth) return@forEach
                    // The space left is split over itemCount buttons, on both sides of each. In
                    // the example this is (1080 - 1000) / 5 / 2 = 8 px.
                    val additionalPadding = ((screenWidth - itemsSpace)
                        .toFloat() / itemCount / 2).toInt()

                    // This returns from layoutButtons itself, not only from the lambda, so the
                    // rest of this pass is skipped. The new call has a finite limit, so it does
                    // not measure again.
                    return layoutButtons(
                        itemCount,
                        additionalPadding,
                        buttons = buttons
                    )
                }
            }
            distributeButtonPadding()
        }
        refreshAppearance()
        expanded = this.expanded
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Posted to the view's message queue, so it runs after this callback has returned.
        post(SwitchRunnable(this, 2))
    }

    /**
     * Passing false clears the tint list, so the drawable's own colors are used.
     */
    fun applyTint(view: ButtonView, isEnabled: Boolean) {
        view.setImageTintList(if (isEnabled) getButtonTint() else null)
    }

    private fun getButtonTint(): ColorStateList {
        // ColorStateList picks the first state set that matches, so an activated view gets the
        // active color even when it is disabled. The empty set at the end matches every other
        // case.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_activated),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )
        fun newColor(alpha: Int): Int {
            val color = theme.colors().iconColor()
            // The icon color's alpha is scaled by the given percentage. For example, an alpha of
            // 255 at 30 gives 255 * 30 * 0.01 = 76.5, which is truncated to 76.
            return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha * 0.01f).toInt())
        }
        val colors = intArrayOf(
            theme.colors().activeColor(),
            newColor(alpha = 30),
            theme.colors().iconColor()
        )
        return ColorStateList(states, colors)
    }

    /**
     * Keeps the expand button in step with its hidden buttons. It is shown expanded when a hidden
     * button is visible or the expanded screen is showing, and it shows the back icon only in the
     * first case.
     */
    fun updateExpandButton() {
        val hasActive = hasActiveHiddenButton
        val isScreenVisible = expandedButtonScreenState.isVisible
        expandButton.isExpanded = hasActive || isScreenVisible
        expandButton.notifyPropertyChanged(1)
        expandButtonView?.let { btn ->
            btn.setImageDrawable(
                if (hasActive) {
                    ContextCompat.getDrawable(theme.context, R.drawable.mocha_keyboard_toolbar_back_icon)!!
                } else {
                    ContextCompat.getDrawable(theme.context, R.drawable.mocha_keyboard_toolbar_expand_icon)!!
                },
            )
            btn.setImageTintList(getButtonTint())

            // The badge appears only when a hidden button has a nonzero notification count and the
            // hidden set is not already active or shown on screen.
            val hasNotification = hiddenButtons.any { it.notificationCount > 0 } && !hasActive && !isScreenVisible

            btn.hasNotification = hasNotification
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The navigator must be assigned before the view is attached. The listener added here is
        // removed again when the view is detached, so it is never registered twice.
        navigator.addListener(navigationListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this@ToolbarView.navigator.removeListener(navigationListener)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun handleButtonClick(button: ButtonState) {
            if (button.backButtonShown) {
                button.secondaryListener?.invoke()
            } else {
                MochaIMEHolder.ime?.getKeyboardAnalytics()?.apply {
                    (this as KeyboardSessionTracker).onToolbarExit(button)
                }
                button.dismiss()
            }
        }
    }
}
