/*
 * Animates the toolbar between collapsed and expanded states. When the requested state differs
 * from the current one, it sets slide animations on the first button view if that view is a
 * ViewSwitcher, and then sets the toolbar's expanded state. The constructor builds four 200 ms
 * slides once, and every call reuses them.
 */
package app.toolbar.badge;

import android.view.animation.TranslateAnimation;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;

import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView;

import collections.CollectionSorts;

import app.core.model.BooleanCallback;

public final class ToolbarSwitchAnimator implements BooleanCallback {
    public final ToolbarView toolbar;
    public final TranslateAnimation slideUpOut;
    public final TranslateAnimation slideInRight;
    public final TranslateAnimation slideDownOut;
    public final TranslateAnimation slideInLeft;

    public ToolbarSwitchAnimator(ToolbarView toolbar) {
        this.toolbar = toolbar;
        this.slideUpOut = createSlide(0.0f, -1.0f);
        this.slideInRight = createSlide(1.0f, 0.0f);
        this.slideDownOut = createSlide(0.0f, 1.0f);
        this.slideInLeft = createSlide(-1.0f, 0.0f);
    }

    public static TranslateAnimation createSlide(float fromYValue, float toYValue) {
        // Type 1 is Animation.RELATIVE_TO_SELF, so X stays at 0 and Y moves by fractions of the
        // view's own height. For example, (0, -1) moves the view up by its full height, and (1, 0)
        // brings it in from one height below.
        TranslateAnimation animation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, fromYValue, 1, toYValue);
        animation.setDuration(200L);
        return animation;
    }

    @Override
    public final void accept(boolean isExpanded) {
        ToolbarView toolbar = this.toolbar;
        // Repeating the same state is ignored.
        if (toolbar.getExpanded() == isExpanded) {
            return;
        }
        // Only the first button view is checked. If it is missing or is not a ViewSwitcher, the
        // state still changes, just without animation.
        Object firstButtonView = CollectionSorts.firstOrNull(toolbar.buttonViews);
        ViewAnimator viewAnimator = firstButtonView instanceof ViewSwitcher ? (ViewSwitcher) firstButtonView : null;
        
        if (viewAnimator != null) {
            // On expand the old child slides up and out while the new one rises from below, and on
            // collapse the old child slides down and out while the new one drops in from above.
            if (isExpanded) {
                viewAnimator.setOutAnimation(this.slideUpOut);
                viewAnimator.setInAnimation(this.slideInRight);
            } else {
                viewAnimator.setOutAnimation(this.slideDownOut);
                viewAnimator.setInAnimation(this.slideInLeft);
            }
        }
        // The expanded setter shows the switcher's matching child, with the animations above.
        toolbar.setExpanded(isExpanded);
    }
}
