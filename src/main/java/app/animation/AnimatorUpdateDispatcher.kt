/*
 * Forwards each ValueAnimator frame to one view or layout helper, choosing the cast and setter by
 * kind. Target and kind must match, or the first update throws ClassCastException; most branches
 * also cast animatedValue to Float or Int, so the animator must yield that type.
 */
package app.animation

import android.animation.ValueAnimator
import android.widget.TextView
import app.core.model.ImeViewLayoutManager
import app.injection.ApiEnums
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView
import com.qualeren.keyboard.utils.PlaceholderImageView
import com.qualeren.sdk.search.MochaPrivateSearchWidget
import com.qualeren.sdk.search.MochaSearchWidget
import com.jalbedor.browser.presentation.screen.ExpandableNestedLayout
import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView

// Shared update listener; kind selects which target receives each animated value.
class AnimatorUpdateDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Any kind outside 0 to 7 reaches the else branch and needs a JalbedorTextChatView target.
        when (kind) {
            0 -> (target as FadeHolder).view.setAlpha(animator.animatedValue as Float)
            // Passes true as the flag, where kind 2 instead reads it from
            // adjustKeyboardInsetsOnScroll.
            1 -> (target as ImeViewLayoutManager).setKeyboardHeight(animator.animatedValue as Int, true)
            2 -> (target as ExpandableRecyclerView).run {
                (viewsHandler as ImeViewLayoutManager).setKeyboardHeight(animator.animatedValue as Int, adjustKeyboardInsetsOnScroll)
            }
            // The textSize setter reads the value in sp units.
            3 -> (target as TextView).textSize = animator.animatedValue as Float
            4 -> (target as PlaceholderImageView).run {
                placeholderView.alpha = animator.animatedValue as Float
            }
            5 -> (target as MochaPrivateSearchWidget).run {
                views.switchLayout.layoutParams.height = animator.animatedValue as Int
                // Changing the params in place doesn't relayout the view, so requestLayout applies
                // the new height.
                views.switchLayout.requestLayout()
            }
            6 -> MochaSearchWidget.applyCollapseFrame(target as MochaSearchWidget, animator)
            7 -> (target as ExpandableNestedLayout).expandableViewHandler.update(animator.animatedValue as Int)
            else -> (target as JalbedorTextChatView).run {
                ApiEnums.setSuppressed(viewsHandler, animator.animatedValue as Int)
            }
        }
    }
}
