/*
 * A fixed-height bar built in code. It has an abc button at the start edge, a divider after it, a
 * backspace button at the end edge, and an optional context view stretched between the divider and
 * the backspace. Children are placed by id through ConstraintSet. The bar works only while
 * MochaIMEHolder holds a running IME, and even construction reads that IME. Colors come from the
 * selected theme settings and are refreshed on construction, on attach and on each onPause. Attach
 * and detach register and unregister the view as a lifecycle listener of the IME.
 */
package com.qualeren.keyboard.framework

import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import app.keyboard.AnalyticsTracker
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.qualeren.keyboard.inputmethod.keyboard.DeleteKeyOnTouchListener
import com.redraw.keyboard.theme.newkeyboard2018.R
import ime.MochaIMEHolder
import core.ComponentHolder
import abcbar.AbcBarStyles
import app.core.model.LifecycleListener
import app.core.model.LifecycleListenerRegistry
import app.core.model.ScreenNavigator
import app.core.model.ToolbarController

internal class AbcBarView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, -1), LifecycleListener {
    /**
     * Starts GONE. setContextView makes it VISIBLE or INVISIBLE, and it anchors the start of the
     * context view.
     */
    protected lateinit var divider: View
    private lateinit var backspaceButton: ImageButton
    private lateinit var abcButton: ImageButton
    /**
     * The view currently placed between the divider and the backspace, or null; setContextView
     * compares it by reference.
     */
    private var contextView: View? = null

    init {
        // The same vertical padding resource goes on top and bottom; left and right padding keep
        // their current values.
        val padding = getResources().getDimensionPixelSize(R.dimen.mocha_abc_bar_padding_vertical)
        setPadding(getPaddingLeft(), padding, getPaddingRight(), padding)

        run {
            val button = ImageButton(context)
            val params = generateDefaultLayoutParams()
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height =
                getResources().getDimensionPixelSize(R.dimen.mocha_bottom_navigation_button_height)
            params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.mocha_bottom_navigation_padding_horizontal))
            button.setLayoutParams(params)
            button.setBackground(ColorDrawable(Color.TRANSPARENT))
            // Ids are generated because both the ConstraintSet below and setContextView connect
            // children by id.
            button.setId(View.generateViewId())
            button.setImageResource(R.drawable.mocha_keyboard_emoji_abc)
            // Inside a plain run block, this is still the AbcBarView, so the tap hands the bar to
            // the companion helper.
            button.setOnClickListener { v: View? -> openAbcKeyboard(this) }
            addView(button)
            this.abcButton = button
        }

        run {
            val view = View(context)
            view.setVisibility(GONE)
            val params = generateDefaultLayoutParams()
            params.width =
                getResources().getDimensionPixelSize(R.dimen.mocha_bottom_navigation_divider_width)
            params.height =
                getResources().getDimensionPixelSize(R.dimen.mocha_bottom_navigation_divider_height)
            params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.mocha_bottom_navigation_divider_start_margin))
            view.setLayoutParams(params)
            view.setId(View.generateViewId())
            addView(view)
            this.divider = view
        }

        run {
            val button = ImageButton(context)
            // Hidden until made visible through the backspace getter; setContextView reads this
            // visibility to choose the context view's end anchor.
            button.setVisibility(GONE)
            val deleteOnTouchListener = DeleteKeyOnTouchListener(context)
            // Reading mochaIme here means that constructing the view with no running IME throws
            // the getter's RuntimeException.
            deleteOnTouchListener.ime = mochaIme
            button.setOnTouchListener(deleteOnTouchListener)
            val params = generateDefaultLayoutParams()
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height =
                getResources().getDimensionPixelSize(R.dimen.mocha_bottom_navigation_button_height)
            button.setLayoutParams(params)
            button.setBackground(null)
            button.setId(View.generateViewId())
            button.setImageResource(R.drawable.mocha_keyboard_theme_default_backspace)
            addView(button)
            this.backspaceButton = button
        }

        val set = ConstraintSet()
        // Cloned after all three children are added, so the set starts from their current params.
        // Abc and backspace are centered vertically and pinned to opposite edges, and the divider
        // follows the abc button's end.
        set.clone(this)
        set.connect(abcButton.getId(), TOP, PARENT_ID, TOP)
        set.connect(abcButton.getId(), BOTTOM, PARENT_ID, BOTTOM)
        set.connect(abcButton.getId(), START, PARENT_ID, START)
        set.connect(divider.getId(), TOP, PARENT_ID, TOP)
        set.connect(divider.getId(), BOTTOM, PARENT_ID, BOTTOM)
        set.connect(divider.getId(), START, abcButton.getId(), END)
        set.connect(backspaceButton.getId(), TOP, PARENT_ID, TOP)
        set.connect(backspaceButton.getId(), BOTTOM, PARENT_ID, BOTTOM)
        set.connect(backspaceButton.getId(), END, PARENT_ID, END)
        set.applyTo(this)

        updateColors()
    }

    val backspace: ImageButton
        get() = backspaceButton

    private val mochaIme: MochaIME
        /**
         * The running IME; throws when it has been destroyed
         */
        get() {
            val ime: MochaIME? = MochaIMEHolder.ime
            // A null holder means there is no running IME, and every caller of this getter fails
            // with this exception.
            if (ime == null) {
                throw RuntimeException("IME is destroyed\nThis view depends on MochaIME, can't be used simply in activity/fragment")
            }
            return ime
        }

    /**
     * Fetched again from ComponentHolder on each access, through the companion.
     */
    private val styles: AbcBarStyles
        get() = Companion.styles

    /**
     * The background and both icon tints are read from the selected theme settings, once per
     * value; the divider color comes from the styles object itself.
     */
    fun updateColors() {
        val styles = styles
        setBackground(ColorDrawable(styles.repo.getSelectedThemeSettings().abcBarBackgroundColor))

        this.backspaceButton.setImageTintList(
            ColorStateList.valueOf(
                this.styles.repo.getSelectedThemeSettings().abcItemsColor
            )
        )
        this.abcButton.setImageTintList(
            ColorStateList.valueOf(
                this.styles.repo.getSelectedThemeSettings().abcItemsColor
            )
        )

        this.divider.setBackgroundColor(this.styles.dividerColor)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration goes through the IME's lifecycle owner, which must implement
        // LifecycleListenerRegistry or the cast throws. Attaching with no running IME also throws.
        updateColors()
        (this.mochaIme.getLifecycleOwner() as LifecycleListenerRegistry).addLifecycleListener(this)
    }

    public override fun onDetachedFromWindow() {
        (this.mochaIme.getLifecycleOwner() as LifecycleListenerRegistry).removeLifecycleListener(
            this
        )
        // Unregistering happens before super, so the listener is already removed when the view
        // finishes leaving the window.
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both dimensions are forced to EXACTLY. The width keeps the parent's size, so an AT_MOST
        // 1080 spec becomes EXACTLY 1080. The height is always the mocha_abc_bar_height resource,
        // whatever the content or padding.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(
                getResources().getDimensionPixelSize(R.dimen.mocha_abc_bar_height),
                MeasureSpec.EXACTLY
            )
        )
    }

    fun setContextView(view: View?) {
        // Passing the same view, or null again, returns at once, so repeated calls neither re-add
        // nor re-constrain anything.
        if (view == this.contextView) {
            return
        }

        if (this.contextView != null) {
            // The old view is removed both when clearing and when replacing.
            removeView(this.contextView)
        }
        if (view != null) {
            // A view without an id gets a generated one, because the constraints below connect it
            // by id.
            if (view.getId() == NO_ID) {
                view.setId(View.generateViewId())
            }
            // In ConstraintLayout, 0 by 0 params mean match-constraint, so the view fills the span
            // between the anchors set below.
            view.setLayoutParams(ConstraintLayout.LayoutParams(0, 0))
            addView(view)
        }
        this.contextView = view

        val singleValue = divider
        // The divider shows only while a context view exists. Clearing it leaves the divider
        // INVISIBLE, still taking its space, rather than GONE.
        singleValue.visibility = View.INVISIBLE
        val contextView = this.contextView
        if (contextView != null) {
            val contextId = contextView.getId()
            singleValue.visibility = View.VISIBLE
            val set = ConstraintSet()
            set.clone(this)
            set.connect(contextId, TOP, PARENT_ID, TOP)
            set.connect(contextId, BOTTOM, PARENT_ID, BOTTOM)
            set.connect(contextId, START, singleValue.getId(), END)
            val backspaceButton1 = this.backspaceButton
            // The end anchor follows backspace visibility at the moment of this call; changing
            // that visibility later does not redo the choice.
            if (backspaceButton1.getVisibility() == View.VISIBLE) {
                set.connect(contextId, END, backspaceButton1.getId(), START)
            } else {
                set.connect(contextId, END, PARENT_ID, END)
            }
            set.applyTo(this)
        }
    }

    override fun onInit() {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    /**
     * onPause is the only lifecycle callback that does work: it re-reads the theme colors. The
     * other callbacks are empty.
     */
    override fun onPause() {
        updateColors()
    }

    override fun onStop() {
    }

    override fun onReset() {
    }

    override fun onFinish() {
    }

    override fun onDestroy() {
    }

    companion object {
        /**
         * Looked up from ComponentHolder on every access rather than cached.
         */
        private val styles: AbcBarStyles
            get() = ComponentHolder.component.getKeyStyles()

        /**
         * Logs an analytics event named "abc" with the category of the top toolbar controller. It
         * logs only when there is a top controller and its category is non-null. It then clears
         * the navigator whether or not an event was sent. Both navigator reads go through
         * mochaIme, so this throws if the IME is gone.
         */
        fun openAbcKeyboard(abcBarView: AbcBarView) {
            val screenNavigator = abcBarView.mochaIme.getNavigator() as ScreenNavigator
            val toolbarController: ToolbarController? = screenNavigator.peekTop()
            val category = if (toolbarController != null)
                toolbarController.getCategory()
            else
                null
            if (category != null) {
                val keyboardAnalytics: AnalyticsTracker =
                    ComponentHolder.component.getKeyboardAnalytics() as AnalyticsTracker

                val abc = "abc"
                keyboardAnalytics.postEvent(
                    AnalyticsEvent.create(
                        abc,
                        category
                    ), false
                )
            }
            (abcBarView.mochaIme.getNavigator() as ScreenNavigator).clear()
        }
    }
}
