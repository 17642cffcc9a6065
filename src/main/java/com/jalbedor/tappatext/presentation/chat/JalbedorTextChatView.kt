/*
 * Turns a RecyclerView into a drag handle that resizes the keyboard content area between a
 * collapsed height and an expanded height. When the list cannot scroll any further in the
 * direction of the finger, the view intercepts the gesture and writes each clamped height through
 * ApiEnums.setSuppressed. On release it picks a target height from the fling speed or from the
 * nearer bound, then either animates there or posts a settle runnable. notifyListeners fires the
 * expand or collapse callback when the height equals one of the bounds. viewsHandler must be
 * assigned before any touch or animation, because every height is read through it as an
 * ImeViewLayoutManager.
 */
package com.jalbedor.tappatext.presentation.chat

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.animation.AnimatorUpdateDispatcher as HeightUpdateListener

import com.redraw.keyboard.theme.newkeyboard2018.R

import app.core.model.AnimatorActionListener
import app.core.model.ImeViewLayoutManager
import app.core.model.SwitchRunnable
import app.core.model.ViewsHandler

import kotlin.math.max
import kotlin.math.min

import app.injection.ApiEnums

class JalbedorTextChatView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0), RecyclerView.OnItemTouchListener {

    lateinit var viewsHandler: ViewsHandler

    var expandListener: (() -> Unit)? = null
    var collapseListener: (() -> Unit)? = null

    /**
     * Int.MIN_VALUE marks "not set". dragStartY goes back to it after each release, so the next
     * drag re-anchors.
     */
    var touchStartY = Int.MIN_VALUE
    var dragStartY = Int.MIN_VALUE
    var dragStartHeight = Int.MIN_VALUE
    val deltaThreshold = resources.getDimension(R.dimen.mocha_expandable_recycler_delta_threshold)
    val flingThreshold = resources.getDimensionPixelSize(R.dimen.mocha_expandable_recycler_fling_threshold)

    var heightAnimator: ValueAnimator? = null

    /**
     * Every touch event removes this runnable from mainHandler, so a pending settle is dropped
     * once the user touches the list again.
     */
    val settleRunnable = SwitchRunnable(this, 12)
    val mainHandler = Handler(Looper.getMainLooper())

    var disallowIntercept = false

    var dismissButtonEnabled = false

    init {
        // Registering itself as an item touch listener lets this view see events before the list
        // scrolls.
        addOnItemTouchListener(this)
        itemAnimator = null
    }

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        // A new touch stops any running height animation, so the finger takes over from the
        // current height.
        heightAnimator?.cancel()
        mainHandler.removeCallbacks(settleRunnable)
        // Set by a child through onRequestDisallowInterceptTouchEvent. While it is set, the list
        // keeps the gesture.
        if (disallowIntercept) {
            return false
        }
        val y = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = y
            }

            MotionEvent.ACTION_MOVE -> {
                // Take over the drag once the list cannot scroll any further in its direction
                val delta = y - touchStartY
                // A negative delta means the finger moved up. If the list is already at its
                // bottom, the drag becomes an expand.
                if (delta < 0 && canScrollVertically(1).not()) {
                    return true
                }
                // The finger moved down while the list is at its top, so the drag becomes a
                // collapse.
                if (delta > 0 && canScrollVertically(-1).not()) {
                    return true
                }
                if (delta > deltaThreshold && canScrollVertically(-1).not()) {
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {}
        }

        return false
    }

    override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {
        mainHandler.removeCallbacks(settleRunnable)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {}

            MotionEvent.ACTION_MOVE -> {
                // The first MOVE after interception only records the anchor point and the starting
                // height. Resizing begins with the next event.
                if (dragStartY == Int.MIN_VALUE) {
                    dragStartY = event.rawY.toInt()
                    dragStartHeight = (viewsHandler as ImeViewLayoutManager).keyboardContentHeight
                    return
                }
                applyDrag(event)
            }

            MotionEvent.ACTION_UP -> {
                // A release with no anchored drag leaves the height untouched.
                if (dragStartHeight == Int.MIN_VALUE || dragStartY == Int.MIN_VALUE) return
                applyDrag(event)
                val currentHeight = (viewsHandler as ImeViewLayoutManager).keyboardContentHeight
                dragStartY = Int.MIN_VALUE
                val durationInSeconds = (event.eventTime - event.downTime) / 1000f
                // Vertical speed in pixels per second over the whole gesture
                val velocity = Math.rint(((event.rawY.toInt() - touchStartY) / durationInSeconds).toDouble()).toFloat().toInt()
                val remainingUp = maxExpandHeight - currentHeight
                val remainingDown = currentHeight - collapsedHeight
                // A fast fling snaps in its direction, otherwise snap to the nearer height
                val finalHeight = when {
                    // A fast downward fling collapses and a fast upward fling expands.
                    velocity > flingThreshold -> {
                        collapsedHeight
                    }

                    velocity < -flingThreshold -> {
                        maxExpandHeight
                    }

                    else -> {
                        // With current 600, max 900 and collapsed 400, remainingUp is 300 and
                        // remainingDown is 200, so the view collapses. A tie also collapses.
                        if (remainingUp < remainingDown) maxExpandHeight else collapsedHeight
                    }
                }

                val isDecelerating = velocity > flingThreshold || velocity < -flingThreshold
                // The height already sits at the target but differs from where the drag began, so
                // the settle runnable is posted instead of an animation.
                if (currentHeight == finalHeight && dragStartHeight != currentHeight) {
                    mainHandler.post(settleRunnable)
                } else if (currentHeight != finalHeight) {
                    val duration = if (isDecelerating) {
                        ((Math.abs(currentHeight - finalHeight).toFloat() / Math.abs(velocity)) * 1000).toLong()
                    } else {
                        500L
                    }

                    animateHeight(currentHeight, finalHeight, duration)
                }
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        this.disallowIntercept = disallowIntercept
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // Scrolls back to the first item after a configuration change.
        layoutManager?.scrollToPosition(DEFAULT_STATE)
    }

    fun animateHeight(startHeight: Int, endHeight: Int, duration: Long) {
        // Cancelling the previous animator keeps a single animator driving the height.
        heightAnimator?.cancel()
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
        heightAnimator = animator
        animator.apply {
            this.duration = duration
            addUpdateListener(HeightUpdateListener(this@JalbedorTextChatView, 8))
            addListener(AnimatorActionListener(this@JalbedorTextChatView, 4))
            start()
        }
    }

    fun animateToExpanded() {
        animateHeight(
            (viewsHandler as ImeViewLayoutManager).keyboardContentHeight,
            maxExpandHeight,
            500L
        )
    }

    fun applyDrag(event: MotionEvent) {
        // Moving the finger up gives a positive increment. For example, start height 500,
        // dragStartY 1000 and rawY 900 give 600, clamped to the two bounds. Because the collapsed
        // bound is applied last, it wins if the bounds cross.
        val increment = dragStartY - event.rawY.toInt()
        var newHeight = dragStartHeight + increment
        newHeight = min(newHeight, maxExpandHeight)
        newHeight = max(collapsedHeight, newHeight)
        ApiEnums.setSuppressed(viewsHandler, newHeight)
    }

    private val maxExpandHeight: Int
        get() {
            // The expanded height is the parent's height minus a top offset. Without a parent
            // View, it falls back to this list's own height.
            val parent = (viewsHandler as ImeViewLayoutManager).keyboardContentView?.parent as? View
            return if (parent != null) {
                val bufferSpace = resources.getDimensionPixelSize(R.dimen.mocha_expandable_top_offset)
                parent.height - bufferSpace
            } else {
                height
            }
        }

    private val collapsedHeight: Int
        get() = (viewsHandler as ImeViewLayoutManager).keyboardHeight

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun notifyListeners(view: JalbedorTextChatView) {
            val currentHeight = (view.viewsHandler as ImeViewLayoutManager).keyboardContentHeight
            val maxHeight = view.maxExpandHeight
            val minHeight = view.collapsedHeight

            // Only exact matches notify, so heights in between fire nothing. If both bounds are
            // equal, expand wins.
            if (currentHeight == maxHeight) {
                view.expandListener?.invoke()
            } else if (currentHeight == minHeight) {
                view.collapseListener?.invoke()
            }
        }

        @JvmStatic
        fun animateToCollapsed(view: JalbedorTextChatView) {
            view.animateHeight(
                (view.viewsHandler as ImeViewLayoutManager).keyboardContentHeight,
                view.collapsedHeight,
                500L
            )
        }
    }
}
