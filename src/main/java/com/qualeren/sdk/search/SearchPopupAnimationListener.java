/*
 * Reacts to the feedback-popup animations that SearchClickListener starts. Step 0 is the closing
 * animation: when it ends, the popup is hidden and the add icon is enabled again at full opacity.
 * Any other step is the opening animation: when it starts, the popup is shown and the add icon is
 * disabled at half opacity. Cancel and repeat events are ignored.
 */
package com.qualeren.sdk.search;

import android.animation.Animator;
import android.view.View;

import app.ui.binding2.SwitchOnboardingViews;

import wi.q_2;

public final class SearchPopupAnimationListener implements Animator.AnimatorListener {
   public final int step;
   public final MochaPrivateSearchWidget widget;

   public SearchPopupAnimationListener(MochaPrivateSearchWidget widget, int step) {
      this.step = step;
      this.widget = widget;
   }

   /**
    * A cancelled Animator still calls onAnimationEnd, so a cancelled close still hides the popup.
    */
   @Override
   public final void onAnimationCancel(Animator animation) {
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      // Hiding waits for the end, so the shrinking popup stays visible while it animates down to
      // zero.
      if (step == 0) {
         View popup = widget.views.switchLayout;
         q_2.p(popup, "mochaSearchFeedbackPopup");
         popup.setVisibility(View.GONE);
         SwitchOnboardingViews views = widget.views;
         views.addIcon.setEnabled(true);
         views.addIcon.setAlpha(1.0F);
      }
   }

   @Override
   public final void onAnimationRepeat(Animator animation) {
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      // Showing happens at the start, so the popup is visible while it grows.
      if (step != 0) {
         View popup = widget.views.switchLayout;
         q_2.p(popup, "mochaSearchFeedbackPopup");
         popup.setVisibility(View.VISIBLE);
         SwitchOnboardingViews views = widget.views;
         views.addIcon.setEnabled(false);
         views.addIcon.setAlpha(0.5F);
      }
   }
}
