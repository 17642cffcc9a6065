/*
 * Inflates the private-search info layout into this frame, gathers its required children into one
 * SwitchOnboardingViews holder, and reads the popup height and animation duration from resources.
 * Click listeners on the header image, add icon and keyboard switch share the SearchClickListener
 * type, told apart by an index. Each visibility change unchecks the switch. When the widget
 * becomes visible, the switch layout shows only while the window is undismissed, and the add icon
 * is disabled and dimmed while that layout is visible.
 */
package com.qualeren.sdk.search

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding2.SwitchOnboardingViews
import com.qualeren.sdk.internal.repository.search.SearchStateLambda
import com.redraw.keyboard.theme.newkeyboard2018.R
import androidx.core.content.ContextCompat as ContextDrawables
import app.animation.AnimatorUpdateDispatcher
import ime.MochaIMEHolder

class MochaPrivateSearchWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
) : FrameLayout(context, attrs, DEFAULT_STYLE, 0) {

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }

    /**
     * Assigned once in init from the freshly built holder and never replaced.
     */
    @JvmField internal val views: SwitchOnboardingViews
    /**
     * Whole pixels, converted by getDimensionPixelSize from the dimension resource.
     */
    @JvmField internal val feedbackPopupHeight: Int
    @JvmField internal val animator = ValueAnimator()

    /**
     * Day and night variants are loaded once at construction; ContextCompat.getDrawable returns a
     * nullable Drawable.
     */
    internal val closeIconNight = ContextDrawables.getDrawable(context, R.drawable.mocha_ic_feedback_close_night_24)
    internal val closeIcon = ContextDrawables.getDrawable(context, R.drawable.mocha_ic_feedback_close_24)

    internal val lockIconNight = ContextDrawables.getDrawable(context, R.drawable.mocha_ic_lock_night)
    internal val lockIcon = ContextDrawables.getDrawable(context, R.drawable.mocha_ic_lock)

    internal val silentIconNight = ContextDrawables.getDrawable(context, R.drawable.mocha_ic_silent_night)
    internal val silentIcon = ContextDrawables.getDrawable(context, R.drawable.mocha_ic_silent)

    /**
     * Starts true, so on the first show the switch layout stays GONE until this is set to false.
     */
    var hasPrivateSearchWindowBeenDismissed: Boolean = true
    /**
     * Default handlers come from SearchStateLambda through unchecked casts; callers assign their
     * own.
     */
    var onPrivateSearchCloseInfoPressed: () -> Unit = SearchStateLambda.LAMBDA_23 as () -> Unit
    var onShowInfoPressed: () -> Unit = SearchStateLambda.LAMBDA_24 as () -> Unit
    var onPersonalisedSearchTurnedOn: () -> Unit = SearchStateLambda.LAMBDA_25 as () -> Unit

    init {
        // The parent is passed only to build the root's layout params; attachToRoot is false, so
        // addView attaches it explicitly.
        val view = LayoutInflater.from(context).inflate(R.layout.mocha_private_search_info, this, false)
        addView(view)

        // Looks up a required child of the inflated layout and fails with its resource name when it is absent.
        fun <T : View> requireChild(id: Int): T =
            MochaIMEHolder.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Arguments follow the holder constructor's order; any absent id throws during
        // construction, naming the resource.
        val views = SwitchOnboardingViews(
            requireChild(R.id.mocha_feedback_header),
            requireChild(R.id.mocha_personalised_search_text),
            requireChild(R.id.mocha_search_bottom),
            requireChild(R.id.mocha_search_feedback_close_button),
            requireChild(R.id.mocha_search_feedback_popup),
            requireChild(R.id.mocha_search_lock_icon),
            requireChild(R.id.mocha_search_lock_text),
            requireChild(R.id.mocha_search_public_private_search_state),
            requireChild(R.id.mocha_search_public_private_switch),
            requireChild(R.id.mocha_search_show_feedback),
            requireChild(R.id.mocha_search_silent_icon),
            requireChild(R.id.mocha_search_silent_text),
        )

        this.views = views

        feedbackPopupHeight = context.resources.getDimensionPixelSize(R.dimen.mocha_search_feedback_popup_height)

        animator.duration = resources.getInteger(R.integer.mocha_suggestions_anim_duration).toLong()
        animator.addUpdateListener(AnimatorUpdateDispatcher(this, 5))

        // One listener type serves all three views; the index selects its action.
        views.headerImage.setOnClickListener(SearchClickListener(this, 0))
        views.addIcon.setOnClickListener(SearchClickListener(this, 1))
        views.keyboardSwitch.setOnClickListener(SearchClickListener(this, 2))

    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // Runs on every change, including hiding and changes on an ancestor, since changedView may
        // be a parent.
        views.keyboardSwitch.isChecked = false
        if (visibility == VISIBLE) {
            views.switchLayout.visibility = when {
                !hasPrivateSearchWindowBeenDismissed -> VISIBLE
                else -> GONE
            }
            with(views.addIcon) {
                // If the window is not dismissed, the switch layout is VISIBLE, so the add icon is
                // disabled at alpha 0.5; otherwise it is enabled at alpha 1.
                isEnabled = views.switchLayout.visibility != VISIBLE
                alpha = if (isEnabled) 1f else 0.5f
            }
        }
    }
    
}
