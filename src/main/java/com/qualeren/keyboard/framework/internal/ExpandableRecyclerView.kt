/*
 * Lets the user drag a keyboard panel holding a list between a collapsed and a maximum height. On
 * tablets, the item touch listener takes over vertical drags from the list, resizes the keyboard
 * through the ImeViewLayoutManager on each move, and on release animates to one end, picked by
 * release speed or by nearness. Heights come from explicit setters, or fall back to the keyboard
 * and parent sizes when those hold -1. The three nested layout managers let the list's own
 * scrolling be switched off. setup must be called before any touch or height call, because
 * viewsHandler is lateinit.
 */
package com.qualeren.keyboard.framework.internal

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager


import com.redraw.keyboard.theme.newkeyboard2018.R

import app.settings.ToggleableSetting

import app.core.model.AnimatorActionListener
import app.core.model.ImeViewLayoutManager
import app.core.model.SwitchRunnable
import app.core.model.ViewsHandler

import app.animation.AnimatorUpdateDispatcher as HeightUpdateListener

import vj.ClickAction

import app.livescore.util.DisplayMetricsUtils

internal class ExpandableRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0), RecyclerView.OnItemTouchListener {
    /**
     * Float pixel size; finger travel must pass it before a drag is intercepted.
     */
    private val deltaThreshold =
        resources.getDimension(R.dimen.mocha_expandable_recycler_delta_threshold)
    /**
     * Release speed in pixels per second above which a release counts as a fling.
     */
    private val flingThreshold =
        resources.getDimensionPixelSize(R.dimen.mocha_expandable_recycler_fling_threshold)
    private val topOffset by lazy { resources.getDimensionPixelSize(R.dimen.mocha_expandable_top_offset) }
    lateinit var viewsHandler: ViewsHandler
    var adjustKeyboardInsetsOnScroll: Boolean = false
    @JvmField var expandListener: ClickAction? = null
    @JvmField var collapseListener: ClickAction? = null
    /**
     * -1 means unset: getCollapsedHeight then falls back to the keyboard height.
     */
    private var collapsedHeight = -1
    /**
     * -1 means unset: getMaxExpandHeight then computes a height from the parent on every call.
     */
    private var maxExpandHeight = -1
    /**
     * Raw screen Y of the last ACTION_DOWN, recorded only while intercepting on tablets; used for
     * both the drag delta and the release velocity.
     */
    private var touchDownY = -1
    /**
     * startY and startHeight are -1 between drags. The first intercepted move fills them in, and
     * release resets startY.
     */
    private var startY = -1
    private var startHeight = -1
    @JvmField var scrollControl: ToggleableSetting? = null
    /**
     * Posted to the main handler once a height is final; every intercepted or handled touch event
     * removes a pending post first.
     */
    @JvmField val settleRunnable: Runnable = SwitchRunnable(this, 1)
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var heightAnimator: ValueAnimator? = null
    fun getCollapsedHeight(): Int {
        if (collapsedHeight == -1) {
            return (viewsHandler as ImeViewLayoutManager).keyboardHeight
        }
        return collapsedHeight
    }

    /**
     * Parent height minus topOffset is used when the content view's parent is a View; otherwise
     * this view's own height is used. The result is not cached.
     */
    fun getMaxExpandHeight(): Int {
        var view: View? = null
        var maxHeight = maxExpandHeight
        if (maxHeight == -1) {
            val imeLayout = viewsHandler as ImeViewLayoutManager
            val contentView = imeLayout.keyboardContentView
            if (contentView != null) {
                val parent = contentView.getParent()
                view = parent as? View
                if (view != null) {
                    val parentHeight = view.getHeight()
                    val offset = topOffset
                    maxHeight = parentHeight - offset
                } else {
                    maxHeight = getHeight()
                }
            } else {
                maxHeight = getHeight()
            }
        }
        return maxHeight
    }

    /**
     * On a configuration change, list scrolling is enabled again only off tablets, and the list is
     * scrolled to its first item.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        val toggleableSetting = this.scrollControl
        val context = getContext()
        toggleableSetting?.setEnabled(!DisplayMetricsUtils.isTablet(context))
        val layoutManager = getLayoutManager()
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0)
        }
    }

    /**
     * Off tablets the listener never intercepts, so the list handles its own touches. On tablets,
     * any running height animation and pending settle are cancelled first, so a new touch stops
     * the panel where it is.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        val context = getContext()
        if (!DisplayMetricsUtils.isTablet(context)) {
            return false
        } else {
            val animator = heightAnimator
            if (animator != null) {
                animator.cancel()
            }
            handler.removeCallbacks(settleRunnable)
            val rawY = event.getRawY().toInt()
            val action = event.getAction()
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_MOVE) {
                    val deltaY = rawY - touchDownY
                    val toggleableSetting = this.scrollControl
                    // When list scrolling is on, only a downward pull at the top is taken over,
                    // and scrolling is then switched off for the drag. When scrolling is off or
                    // absent, a move past the threshold in either direction is taken over.
                    if (toggleableSetting != null && toggleableSetting.isEnabled()) {
                        val threshold = deltaThreshold

                        // Take over the drag only when pulling down with the list already at its top
                        if (deltaY > threshold && !canScrollVertically(-1)) {
                            scrollControl?.setEnabled(false)
                            return true
                        }
                    } else if (Math.abs(deltaY) > deltaThreshold) {
                        return true
                    }
                }
            } else {
                touchDownY = rawY
            }
            return false
        }
    }

    /**
     * Left empty, so requests from children to disallow interception change nothing in this
     * listener.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
        handler.removeCallbacks(settleRunnable)
        val action = event.getAction()
        var boolean = true
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_MOVE) {
                // The first move after interception only records the anchor point and starting
                // height. Later moves resize relative to that anchor.
                if (startY == -1) {
                    startY = event.getRawY().toInt()
                    startHeight = (viewsHandler as ImeViewLayoutManager).keyboardContentHeight
                } else {
                    updateHeightFromTouch(event)
                }
            }
        } else {
            // Release or cancel applies the last finger position, ends the drag, then picks a
            // target from the speed measured since ACTION_DOWN.
            val motionEvent = event
            val settleHeight = updateHeightFromTouch(motionEvent)
            startY = -1
            val rawY = event.getRawY().toInt()
            val downTime = event.downTime
            val eventTime = event.eventTime
            // Vertical speed in pixels per second since the finger went down
            val velocity: Float = (rawY - touchDownY) / ((eventTime - downTime) / 1000.toFloat())
            val rounded = Math.rint(velocity.toDouble()).toFloat()
            val roundedVelocity = rounded.toInt()
            val finalHeight = when {
                // A positive speed means the finger moved down, which collapses the panel; a
                // negative speed expands it. For example, 300 px down in 0.2 s gives 1500 px/s.
                roundedVelocity > flingThreshold -> {
                    getCollapsedHeight()
                }
                roundedVelocity < -flingThreshold -> {
                    getMaxExpandHeight()
                }
                else -> {
                    // Slow release: snap to the nearer end and use the default duration
                    val currentHeight = (viewsHandler as ImeViewLayoutManager).keyboardContentHeight
                    val toMax = getMaxExpandHeight() - currentHeight
                    val toCollapsed = currentHeight - getCollapsedHeight()
                    boolean = false
                    // A tie goes to the collapsed height, because the comparison is strict.
                    if (toMax < toCollapsed) {
                        getMaxExpandHeight()
                    } else {
                        getCollapsedHeight()
                    }
                }
            }
            // When the last position already equals the target, nothing is animated and the settle
            // runnable is posted at once.
            if (settleHeight == finalHeight) {
                handler.post(settleRunnable)
            } else {
                // A fling's duration keeps the finger's speed: 300 px left to travel at 1500 px/s
                // gives 300 / 1500 × 1000 = 200 ms. A slow release takes 500 ms.
                animateHeight(settleHeight, finalHeight, if (boolean) ((Math.abs(settleHeight - finalHeight).toFloat()) / (Math.abs(roundedVelocity).toFloat()) * (1000)).toLong() else 500L)
            }
        }
    }

    /**
     * Moving the finger up raises the height. For example, startHeight 600, startY 1000 and rawY
     * 900 give 700. The result is clamped to the collapsed–max range, and the max clamp is applied
     * first, so the collapsed height wins if it is the larger.
     */
    fun updateHeightFromTouch(e: MotionEvent): Int {
        val currentHeight = Math.max(
            getCollapsedHeight(),
            Math.min(startHeight + startY - e.getRawY().toInt(), getMaxExpandHeight())
        )
        val imeLayout = viewsHandler as ImeViewLayoutManager
        val adjustInsets = adjustKeyboardInsetsOnScroll
        imeLayout.setKeyboardHeight(currentHeight, adjustInsets)
        return currentHeight
    }

    /**
     * Cancels any earlier animation first, so at most one height animation runs. It attaches this
     * view to a new update listener and a new end listener built from it.
     */
    fun animateHeight(fromHeight: Int, toHeight: Int, duration: Long) {
        heightAnimator?.cancel()
        val animator = ValueAnimator.ofInt(fromHeight, toHeight)
        heightAnimator = animator
        animator.apply {
            setDuration(duration)
            addUpdateListener(
                HeightUpdateListener(this@ExpandableRecyclerView, 2)
            )
            addListener(AnimatorActionListener(this@ExpandableRecyclerView, 1))
            start()
        }
    }

    // Goes back to the collapsed height, animated when the flag is set
    fun setExpanded(expanded: Boolean) {
        if (expanded) {
            val currentHeight = (viewsHandler as ImeViewLayoutManager).keyboardContentHeight
            val targetHeight = getCollapsedHeight()
            animateHeight(currentHeight, targetHeight, 500L)
        } else {
            heightAnimator?.cancel()
            val targetHeight = getCollapsedHeight()
            val imeLayout = viewsHandler as ImeViewLayoutManager
            val adjustInsets = adjustKeyboardInsetsOnScroll
            imeLayout.setKeyboardHeight(targetHeight, adjustInsets)
            handler.post(settleRunnable)
        }
    }

    /**
     * In edit mode it returns before calling super, so no layout manager is attached there.
     * Otherwise, a manager implementing ToggleableSetting becomes scrollControl, with scrolling
     * enabled only off tablets.
     */
    override fun setLayoutManager(layout: RecyclerView.LayoutManager?) {
        if (isInEditMode) {
            return
        }
        scrollControl = layout as? ToggleableSetting
        val toggleableSetting = this.scrollControl
        if (toggleableSetting != null) {
            val context = getContext()
            val tablet = DisplayMetricsUtils.isTablet(context)
            val enabled = !tablet
            toggleableSetting.setEnabled(enabled)
        }
        super.setLayoutManager(layout)
    }

    fun setup(viewsHandler: ViewsHandler) {
        this.viewsHandler = viewsHandler
    }

    /** Back to the collapsed height at once, with no animation. */
    fun reset() {
        setExpanded(false)
    }

    fun setMaxExpandHeight(height: Int) {
        this.maxExpandHeight = height
    }

    fun setCollapsedHeight(height: Int) {
        this.collapsedHeight = height
    }

    /**
     * scrollEnabled starts false, so the grid scrolls in neither direction until setEnabled(true)
     * is called.
     */
    class ControlScrollGridLayoutManager : GridLayoutManager, ToggleableSetting {

        constructor(context: Context, spanCount: Int) : super(context, spanCount)

        private var scrollEnabled = false

        override fun canScrollHorizontally(): Boolean {
            return scrollEnabled && super.canScrollHorizontally()
        }

        override fun canScrollVertically(): Boolean {
            return scrollEnabled && super.canScrollVertically()
        }

        override fun isEnabled(): Boolean {
            return this.scrollEnabled
        }

        override fun setEnabled(enabled: Boolean) {
            this.scrollEnabled = enabled
        }

    }

    /**
     * Same gate as the grid manager: no scrolling until enabled.
     */
    class ControlScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context), ToggleableSetting {
        private var scrollEnabled = false

        override fun canScrollHorizontally(): Boolean {
            return scrollEnabled && super.canScrollHorizontally()
        }

        override fun canScrollVertically(): Boolean {
            return scrollEnabled && super.canScrollVertically()
        }

        override fun isEnabled(): Boolean {
            return scrollEnabled
        }

        override fun setEnabled(enabled: Boolean) {
            this.scrollEnabled = enabled
        }
    }

    class ControlScrollStaggeredGridLayoutManager : StaggeredGridLayoutManager, ToggleableSetting {

        /**
         * Vertical orientation is fixed. Scrolling is gated like the other two managers and also
         * starts disabled.
         */
        constructor(spanCount: Int) : super(spanCount, VERTICAL)

        private var scrollEnabled = false;

        override fun canScrollHorizontally(): Boolean {
            return scrollEnabled && super.canScrollHorizontally()
        }

        override fun canScrollVertically(): Boolean {
            return scrollEnabled && super.canScrollVertically()
        }

        override fun isEnabled(): Boolean {
            return this.scrollEnabled
        }

        override fun setEnabled(enabled: Boolean) {
            this.scrollEnabled = enabled
        }

    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        // Registers itself as its own item touch listener, which is what makes the drag-to-resize
        // methods receive events. A null itemAnimator means item changes are not animated.
        addOnItemTouchListener(this)
        itemAnimator = null
    }

}
