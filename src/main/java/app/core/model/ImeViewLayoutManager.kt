package app.core.model

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.o_2 as ConstraintSet
import androidx.core.view.forEach
import com.qualeren.keyboard.framework.MochaIME
import com.qualeren.sdk.internal.unboxOrZero
import com.redraw.keyboard.theme.newkeyboard2018.R

/**
 * Handles constraints applied to views added to the input view.
 */
class ImeViewLayoutManager(@JvmField val ime: MochaIME) : keyboard.ViewsHandlerImpl {
    /**
     * Returns the height of the current keyboard, or the height of the keyboard view
     * (0 if there is none) when no keyboard is set.
     */
    override val keyboardHeight: Int
        get() = ime.keyboardView?.keyboard?.height
            ?: ime.keyboardView?.height.unboxOrZero()

    /**
     * Returns a standalone view added to container by calling [showKeyboardContent].
     * Safe to call at any time.
     */
    override val keyboardContentView: View?
        get() = ime.keyboardContent

    /**
     * Returns the height of the current keyboard content view, or 0 if there is no
     * standalone view.
     * Safe to call at any time.
     */
    override val keyboardContentHeight: Int
        get() = keyboardContentView?.height ?: 0

    /**
     * Brings the keyboard content view and the view over keyboard and toolbar to front
     * (if any).
     */
    override fun bringViewsToFront() {
        keyboardContentView?.bringToFront()
        ime.viewOverKeyboardAndToolbar?.bringToFront()
    }

    /**
     * Flag set to true after the keyboard content view is constrained with the container.
     */
    private var constraintsApplied: Boolean = false

    /**
     * Applies the [height] to the keyboard content view, and on first use constrains the
     * bottom of the toolbar to the top of the keyboard content view.
     *
     * @throws IllegalArgumentException if [height] is negative
     */
    override fun setKeyboardHeight(height: Int, adjustInsets: Boolean) {
        // Negative heights are rejected before any state changes.
        require(height >= 0)
        // Without keyboard content there is nothing to size, and the insets flag is left
        // unchanged.
        val contentView = keyboardContentView ?: return

        val contentViewLp = contentView.layoutParams

        ime.shouldAdjustInsetsByToolbar = adjustInsets

        // Constraints are rewired only once per content view; removeKeyboardContent resets the
        // flag so the next content view is rewired again.
        if (!constraintsApplied) {
            constraintsApplied = true
            val constraintSet = ConstraintSet()

            // Starts from the container's current constraints so only the changed anchors differ
            // when applied.
            ime.inputView.let { constraintSet.d(it) }

            // Detach the top of the content view
            constraintSet.c(
                /* viewId = */ contentView.id,
                /* anchor = */ 3
            )

            // Anchor 4 is the toolbar's bottom and anchor 3 the content view's top, so the toolbar
            // sits directly above the content.
            constraintSet.connect(
                /* viewId = */ R.id.toolbar,
                /* anchor = */ 4,
                /* toId = */ contentView.id,
                /* toAnchor = */ 3
            )

            ime.inputView.let { constraintSet.a(it) }
        }

        // The height takes effect on the next layout pass, which requestLayout schedules.
        contentViewLp.height = height
        contentView.requestLayout()
    }

    /**
     * Removes the view that was previously added by [showFullScreenView].
     */
    override fun removeFullScreenView() {
        val view = ime.fullScreenView ?: return
        val parent = view.parent as? ViewGroup
        parent?.removeView(view)

        // In fullscreen mode the container and its parent were stretched to match parent, so they
        // go back to wrapping content.
        if (ime.isFullscreenMode()) {
            ime.inputView?.let { container ->
                container.layoutParams.height = LayoutParams.WRAP_CONTENT
                (container.parent as View).layoutParams.height =
                    LayoutParams.WRAP_CONTENT
            }
        }
        ime.fullScreenView = null
    }

    /**
     * Removes the view that was previously added by [showKeyboardContent].
     */
    override fun removeKeyboardContent() {
        val view = ime.keyboardContent ?: return
        // Ids are needed because ConstraintSet addresses views by id.
        ime.assignIdIfNeeded(view)
        ime.inputView?.let { container ->
            ime.assignIdIfNeeded(container)
        }
        val constraintSet = ConstraintSet()
        constraintSet.d(ime.inputView)
        // Put the toolbar back on top of the keyboard view
        constraintSet.connect(
            /* viewId = */ R.id.toolbar,
            /* startAnchor = */ LayoutParams.BOTTOM,
            /* toId = */ R.id.keyboard_view,
            /* endAnchor = */ LayoutParams.TOP
        )
        // Applied before the content view is detached, so the toolbar is anchored to the keyboard
        // view again.
        constraintSet.a(ime.inputView)

        (view.parent as? ViewGroup)?.removeView(view)
        (view as? ViewGroup)?.removeAllViews()

        ime.keyboardContent = null
        // Show the IME keyboard surface
        ime.keyboardView?.visibility = View.VISIBLE
        // The click consumer is hidden again once the keyboard is visible.
        ime.getKeyboardClickConsumer().visibility = View.GONE
        constraintsApplied = false
    }

    /**
     * Removes the view that was previously added by [showViewAboveKeyboard].
     */
    override fun removeViewAboveKeyboard() {
        val view = ime.viewAboveKeyboard ?: return
        (view.parent as? ViewGroup)?.removeView(view)

        ime.viewAboveKeyboard = null
        if (ime.shouldAdjustInsetsByViewAboveKeyboard) {
            ime.shouldAdjustInsetsByViewAboveKeyboard = false
        }
    }

    /**
     * Removes the view that was previously added by [showViewAboveToolbar].
     */
    override fun removeViewAboveToolbar() {
        val view = ime.viewAboveToolbar ?: return
        (view.parent as? ViewGroup)?.removeView(view)

        ime.viewAboveToolbar = null
        if (ime.shouldAdjustInsetsByViewAboveToolbar) {
            ime.shouldAdjustInsetsByViewAboveToolbar = false
        }
    }

    /**
     * Removes the view that was previously added by [showViewOverKeyboardAndToolbar].
     */
    override fun removeViewOverKeyboardAndToolbar() {
        val view = ime.viewOverKeyboardAndToolbar ?: return
        (view.parent as? ViewGroup)?.removeView(view)

        ime.viewOverKeyboardAndToolbar = null
    }

    /**
     * Shows the specified [view] over the whole input view.
     */
    override fun showFullScreenView(view: View) {
        // Only one full-screen view exists at a time; any previous one is removed first.
        removeFullScreenView()
        val container = ime.inputView ?: return
        ime.assignIdIfNeeded(view)
        // In fullscreen mode the container and its parent must match parent so the view can cover
        // the whole area.
        if (ime.isFullscreenMode()) {
            container.layoutParams.height = LayoutParams.MATCH_PARENT
            (container.parent as View).layoutParams.height =
                LayoutParams.MATCH_PARENT
        }
        container.addView(
            view,
            FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        ime.fullScreenView = view
    }

    /**
     * Shows [view] under the toolbar, in a container as high as the keyboard view.
     */
    override fun showKeyboardContent(view: View) {
        // Replaces any earlier content; returns without adding anything when there is no keyboard
        // or container.
        removeKeyboardContent()
        val keyboard = ime.keyboardView?.keyboard ?: return
        val container = ime.inputView ?: return
        ime.assignIdIfNeeded(view)

        // A black, clickable, focusable wrapper keeps touches from reaching the keyboard behind
        // it.
        val containerView = FrameLayout(view.context).apply {
            id = View.generateViewId()
            // height of the keyboard including the keyboard view's padding
            val keyboardSize = keyboard.height +
                    (ime.keyboardView?.paddingTop.unboxOrZero()) +
                    (ime.keyboardView?.paddingBottom.unboxOrZero())
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                keyboardSize
            )
            setBackgroundColor(Color.BLACK)
            isClickable = true
            isFocusable = true
            addView(view)
        }
        container.addView(containerView)

        val constraintSet = ConstraintSet()
        constraintSet.d(container)

        // The wrapper is pinned to the container bottom, taking the keyboard's place.
        constraintSet.connect(
            /* viewId = */ containerView.id,
            /* startAnchor = */ LayoutParams.BOTTOM,
            /* toId = */ LayoutParams.PARENT_ID,
            /* endAnchor = */ LayoutParams.BOTTOM
        )

        // The click consumer covers the same area as the container
        constraintSet.connect(
            /* viewId = */ R.id.keyboardClickConsumer,
            /* startAnchor = */ LayoutParams.TOP,
            /* toId = */ containerView.id,
            /* endAnchor = */ LayoutParams.TOP
        )

        constraintSet.connect(
            /* viewId = */ R.id.keyboardClickConsumer,
            /* startAnchor = */ LayoutParams.BOTTOM,
            /* toId = */ containerView.id,
            /* endAnchor = */ LayoutParams.BOTTOM
        )

        // Keeps the toolbar on top of the keyboard content.
        constraintSet.connect(
            /* viewId = */ ime.toolbarView.id,
            /* startAnchor = */ LayoutParams.BOTTOM,
            /* toId = */ containerView.id,
            /* endAnchor = */ LayoutParams.TOP
        )

        container.let { constraintSet.a(it) }

        ime.keyboardContent = containerView

        // The click consumer becomes visible over the wrapper while content is shown.
        ime.getKeyboardClickConsumer().visibility = View.VISIBLE
    }

    /**
     * Constrains [view] above the keyboard view, across the width of the container.
     */
    override fun showViewAboveKeyboard(view: View, adjustInsets: Boolean) {
        // Only one view above the keyboard is kept; the old one and its insets flag are cleared
        // first.
        removeViewAboveKeyboard()
        val container = ime.inputView ?: return
        // Views without layout params span the full width and wrap their content.
        val params = view.layoutParams ?: LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        ime.assignIdIfNeeded(view)
        container.addView(view, params)
        view.isClickable = true

        val constraintSet = ConstraintSet()
        constraintSet.d(container)

        // The bottom sits on the keyboard view's top, with the left and right edges pinned to the
        // parent.
        constraintSet.connect(
            /* viewId = */ view.id,
            /* startAnchor = */ LayoutParams.BOTTOM,
            /* toId = */ R.id.keyboard_view,
            /* endAnchor = */ LayoutParams.TOP
        )
        constraintSet.connect(
            /* viewId = */ view.id,
            /* startAnchor = */ LayoutParams.LEFT,
            /* toId = */ LayoutParams.PARENT_ID,
            /* endAnchor = */ LayoutParams.LEFT
        )
        constraintSet.connect(
            /* viewId = */ view.id,
            /* startAnchor = */ LayoutParams.RIGHT,
            /* toId = */ LayoutParams.PARENT_ID,
            /* endAnchor = */ LayoutParams.RIGHT
        )

        container.let { constraintSet.a(it) }

        ime.viewAboveKeyboard = view
        ime.shouldAdjustInsetsByViewAboveKeyboard = adjustInsets
    }

    /**
     * Constrains [view] between the top of the container and the top of the toolbar.
     */
    override fun showViewAboveToolbar(view: View, adjustInsets: Boolean) {
        removeViewAboveToolbar()
        val container = ime.inputView ?: return
        ime.assignIdIfNeeded(view)

        (view.parent as? ViewGroup)?.removeView(view)
        val params = view.layoutParams ?: LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        container.addView(view, params)
        view.isClickable = true

        // Every child gets an id so the cloned ConstraintSet can refer to all of them.
        container.forEach { ime.assignIdIfNeeded(it) }

        val constraintSet = ConstraintSet()
        constraintSet.d(container)

        constraintSet.connect(
            /* viewId = */ view.id,
            /* startAnchor = */ LayoutParams.BOTTOM,
            /* toId = */ R.id.toolbar,
            /* endAnchor = */ LayoutParams.TOP
        )
        constraintSet.connect(
            /* viewId = */ view.id,
            /* startAnchor = */ LayoutParams.LEFT,
            /* toId = */ LayoutParams.PARENT_ID,
            /* endAnchor = */ LayoutParams.LEFT
        )
        constraintSet.connect(
            /* viewId = */ view.id,
            /* startAnchor = */ LayoutParams.RIGHT,
            /* toId = */ LayoutParams.PARENT_ID,
            /* endAnchor = */ LayoutParams.RIGHT
        )
        // Constrained both to the container top and the toolbar top, it sits between them.
        constraintSet.connect(
            /* viewId = */ view.id,
            /* startAnchor = */ LayoutParams.TOP,
            /* toId = */ LayoutParams.PARENT_ID,
            /* endAnchor = */ LayoutParams.TOP
        )
        // A vertical bias of 1 puts the view at the bottom of that space, on the toolbar.
        constraintSet.getConstraint(view.id).layout.verticalBias = 1f

        container.let { constraintSet.a(it) }

        ime.viewAboveToolbar = view
        ime.shouldAdjustInsetsByViewAboveToolbar = adjustInsets
    }

    /**
     * Constrains the bottom of [view] to the bottom of the keyboard view.
     */
    override fun showViewOverKeyboardAndToolbar(view: View) {
        removeViewOverKeyboardAndToolbar()
        val container = ime.inputView ?: return
        // With no layout params the height defaults to 0, full width.
        val params = view.layoutParams ?: LayoutParams(
            LayoutParams.MATCH_PARENT,
            0
        )

        ime.assignIdIfNeeded(view)
        container.addView(view, params)

        val constraintSet = ConstraintSet()
        constraintSet.d(container)

        // Only the bottom edge is pinned, to the keyboard view's bottom.
        constraintSet.connect(
            /* viewId = */ view.id,
            /* startAnchor = */ LayoutParams.BOTTOM,
            /* toId = */ R.id.keyboard_view,
            /* endAnchor = */ LayoutParams.BOTTOM
        )
        container.let { constraintSet.a(it) }

        ime.viewOverKeyboardAndToolbar = view
    }

}
