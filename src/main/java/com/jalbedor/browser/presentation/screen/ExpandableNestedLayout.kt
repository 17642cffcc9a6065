/*
 * Lets the user drag or fling this layout between a collapsed height (the keyboard height) and a
 * maximum height (the input view height minus a top offset). The height is read and written
 * through expandableViewHandler. onInterceptTouchEvent decides whether a vertical gesture belongs
 * to this layout or to its children. onTouchEvent then resizes the layout while the finger moves,
 * and on release picks an end by velocity or by nearness and animates there. settleRunnable turns
 * a height sitting exactly at either end into the expanded flag and listener calls, so touchStartY
 * must be recorded on ACTION_DOWN in the intercept pass before velocity is computed.
 */
package com.jalbedor.browser.presentation.screen

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualeren.sdk.internal.framework.database.ServiceModule
import com.redraw.keyboard.theme.newkeyboard2018.R
import kotlin.math.abs
import kotlin.math.round
import ime.MochaIMEHolder
import rh.BrowserPagePosition
import rh.ExpandableViewHandler
import rh.ExpandableViewHandlerImpl
import app.core.model.AnimatorActionListener
import app.core.model.ImeViewLayoutManager
import app.core.model.KeyboardHost
import app.animation.AnimatorUpdateDispatcher as ValueUpdateListener
import vj.ClickAction
import app.livescore.util.DisplayMetricsUtils

class ExpandableNestedLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    /**
     * True only after a settle at maxExpandHeight. A downward pull in onInterceptTouchEvent resets
     * it early.
     */
    private var expanded = false
    /**
     * Views whose on-screen bounds still let a touch be intercepted when browserPagePosition does
     * not match the current state.
     */
    var alwaysListenViews: List<View> = listOf()
    private var onExpandListener: ClickAction? = null

    private var animator: ValueAnimator? = null
    var expandableViewHandler: ExpandableViewHandler
    var browserPagePosition: BrowserPagePosition? = null

    private var touchStartY = -1
    private var dragStartY = -1
    private val deltaThreshold: Float = resources.getDimension(R.dimen.mocha_expandable_recycler_delta_threshold)
    private val flingThreshold: Int = resources.getDimensionPixelSize(R.dimen.mocha_expandable_recycler_fling_threshold)

    /**
     * Requires the handler's layout manager to be an ImeViewLayoutManager, or the cast throws.
     */
    private val collapsedHeight: Int
        get() = (expandableViewHandler.layoutManager as ImeViewLayoutManager).keyboardHeight

    private val initialDragHeight: Int
        get() = expandableViewHandler.currentHeight()

    /**
     * If the input view is null, this falls back to 0 minus the offset.
     */
    private val maxExpandHeight: Int
        get() = resources.getDimensionPixelSize(R.dimen.mocha_expandable_top_offset).let { offset ->
            ((expandableViewHandler.layoutManager as ImeViewLayoutManager).ime.inputView?.height ?: 0) - offset
        }

    /**
     * Listeners notified, in registration order, when the layout settles collapsed.
     */
    @JvmField val expandListeners: LinkedHashSet<ClickAction> = LinkedHashSet()

    /**
     * Cancels any earlier animation first, so only one animator drives the height. It is kept so
     * other methods can test isRunning.
     */
    private fun animateHeight(fromHeight: Int, toHeight: Int, duration: Long) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(fromHeight, toHeight).also { animator ->
            animator.duration = duration
            animator.addUpdateListener(ValueUpdateListener(this, 7))
            animator.addListener(AnimatorActionListener(this, 3))
            animator.start()
        }
    }

    /**
     * Called from settleRunnable when the height settles at maxExpandHeight.
     */
    fun setOnExpandListener(listener: ClickAction) {
        onExpandListener = listener
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Interception happens only when isTablet returns true and no height animation is running.
        if (DisplayMetricsUtils.isTablet(context)) {
            if (animator?.isRunning != true) {
                // The gesture belongs to this layout when no page position is set, or when the
                // position is TOP while expanded or BOTTOM while collapsed. Otherwise the raw
                // touch must lie strictly inside one of alwaysListenViews, with edges excluded.
                val shouldHandleTouch = if (browserPagePosition == null || browserPagePosition == if (expanded) BrowserPagePosition.TOP else BrowserPagePosition.BOTTOM) {
                    true
                } else {
                    val x = event.rawX
                    val y = event.rawY

                    alwaysListenViews.any { view ->
                        val location = IntArray(2)
                        view.getLocationOnScreen(location)
                        val viewX = location[0]
                        val viewY = location[1]

                        x > viewX &&
                            x < (viewX + view.width) &&
                            y > viewY &&
                            y < (viewY + view.height)
                    }
                }

                if (!shouldHandleTouch) {
                    return false
                }

                // Each accepted event stops any running animation and any pending settle, so the
                // finger takes over the height.
                animator?.cancel()
                handler.removeCallbacks(settleRunnable)
                val y = event.rawY.toInt()
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The same start point is later used by onTouchEvent to compute fling
                        // velocity.
                        touchStartY = y
                        return false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val delta = (y - touchStartY)
                        if (expanded) {
                            // Only a downward pull past deltaThreshold, while this layout cannot
                            // scroll further up, starts a collapse drag.
                            if (delta > deltaThreshold) {
                                // prevent scrolling up when expanded
                                // and let children handle other situations
                                if (!canScrollVertically(-1)) {
                                    expanded = false
                                    return true
                                }
                            }
                            return false
                        } else {
                            // prevent interrupting children's scrolling up while not expanded
                            if (abs(delta) > deltaThreshold) {
                                return true
                            }
                        }
                    }
                    MotionEvent.ACTION_UP -> return false
                }
                // Reached for a collapsed MOVE within the threshold and for other actions. It
                // intercepts only if the layout is expanded.
                return expanded
            }
        }

        return false
    }

    /**
     * Main-thread handler used only to post and cancel settleRunnable.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val settleRunnable = Runnable {
        val currentHeight = expandableViewHandler.currentHeight()
        // A height between the two ends matches neither branch and changes nothing.
        when (currentHeight) {
            maxExpandHeight -> {
                expanded = true
                onExpandListener?.onClick()
            }
            collapsedHeight -> {
                expanded = false
                // take a copy to eliminate concurrent modification error during iteration
                expandListeners.toSet().forEach(ClickAction::onClick)
            }
        }
    }

    init {
        // Builds the height handler from the views handler of the global browser component. The
        // casts throw if those objects have other types.
        expandableViewHandler = ExpandableViewHandlerImpl(
            ((MochaIMEHolder.browserComponent as ServiceModule).processName as KeyboardHost).viewsHandler
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A new touch event cancels any settle posted by the previous release.
        handler.removeCallbacks(settleRunnable)
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // The first MOVE only records the finger position, with no height change. Moving
                // up makes moveY smaller, so the height grows: from 500 with dragStartY 900 and
                // moveY 880, it becomes 520.
                if (dragStartY == -1) {
                    dragStartY = event.rawY.toInt()
                } else {
                    // Ensure our initial drag height isn't more than the max expand height.
                    val i1 = initialDragHeight.coerceAtMost(maxExpandHeight)
                    // Ensure our initial drag height isn't less than the collapsed height.
                    val dragFromHeight = collapsedHeight.coerceAtLeast(i1)
                    // The height follows the finger by the distance moved since the last MOVE,
                    // kept within [collapsedHeight, maxExpandHeight].
                    val moveY = event.rawY.toInt()
                    expandableViewHandler.setHeight(
                        (dragFromHeight + dragStartY - moveY).coerceAtMost(maxExpandHeight).coerceAtLeast(collapsedHeight)
                    )
                    dragStartY = moveY
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Ensure our initial drag height isn't more than the max expand height.
                val i1 = initialDragHeight.coerceAtMost(maxExpandHeight)
                // Ensure our initial drag height isn't less than the collapsed height.
                val dragFromHeight = collapsedHeight.coerceAtLeast(i1)
                // Snaps the current height into range before choosing where to animate.
                expandableViewHandler.setHeight(dragFromHeight)
                dragStartY = -1

                // This is the speed in pixels per second since the down event, where positive
                // means downward. A drop of 300 px in 0.2 s gives 1500, which collapses the layout
                // if flingThreshold is below it.
                val deltaYVelocity = round((event.rawY.toInt() - touchStartY) / ((event.eventTime - event.downTime) / 1_000F))
                    .toInt()

                val dragToHeight: Int
                val fromFling: Boolean
                when {
                    deltaYVelocity > flingThreshold -> {
                        dragToHeight = collapsedHeight
                        fromFling = true
                    }
                    deltaYVelocity < -flingThreshold -> {
                        dragToHeight = maxExpandHeight
                        fromFling = true
                    }
                    else -> {
                        // Without a fling, the nearer end wins based on the view's own height.
                        // With max 1000, collapsed 400 and height 800, the distances are 200 and
                        // 400, so the layout expands.
                        val maxHeightDist = maxExpandHeight - this.height
                        val collapsedHeightDist = this.height - collapsedHeight
                        dragToHeight = if (maxHeightDist < collapsedHeightDist) maxExpandHeight else collapsedHeight
                        fromFling = false
                    }
                }

                // Already at the target, so it only settles, posted to run after the current
                // event.
                if (dragFromHeight == dragToHeight) {
                    handler.post(settleRunnable)
                } else {
                    val animateDiff = abs(dragFromHeight - dragToHeight)
                    // A fling animates at the finger's speed: 600 px at 1500 px/s lasts 400 ms.
                    val duration = if (fromFling) {
                        ((animateDiff / abs(deltaYVelocity).toFloat()) * 1000).toLong()
                    } else {
                        TOTAL_ANIMATE_DURATION.toLong()
                    }
                    animateHeight(dragFromHeight, dragToHeight, duration)
                }
            }
        }
        // Returning expanded keeps consuming the stream only while the layout is expanded.
        return expanded
    }

    fun animateToMaxExpand() {
        // This is ignored while any height animation runs, so an in-progress drag animation is not
        // restarted.
        if (animator?.isRunning == true) {
            return
        }
        animateHeight(expandableViewHandler.currentHeight(), maxExpandHeight, TOTAL_ANIMATE_DURATION)
    }

    companion object {
        /**
         * Used for non-fling settles and for animateToMaxExpand.
         */
        private const val TOTAL_ANIMATE_DURATION = 500L

        /** Settles the layout at the end its height has reached (the settle run after a drag or animation). */
        @JvmStatic fun notifyHeightSettled(layout: ExpandableNestedLayout) = layout.settleRunnable.run()
    }
}
