/*
 * Serves three buttons of MochaPrivateSearchWidget, chosen by the action number. Action 0 reports
 * the close-info press and shrinks the feedback popup to zero height. Action 1 reports the
 * show-info press and grows the popup to feedbackPopupHeight. Any other action only reports that
 * personalised search was turned on. Both animations share the widget's single animator and attach
 * a SearchPopupAnimationListener whose step matches the action, which hides or shows the popup.
 */
package com.qualeren.sdk.search;

import android.animation.ValueAnimator;
import android.view.View;

import wi.q_2;

public final class SearchClickListener implements View.OnClickListener {
   public final int action;
   public final MochaPrivateSearchWidget widget;

   public SearchClickListener(MochaPrivateSearchWidget widget, int action) {
      this.action = action;
      this.widget = widget;
   }

   @Override
   public final void onClick(View v) {
      switch (action) {
         case 0: {
            int flags = MochaPrivateSearchWidget.DEFAULT_STYLE;
            q_2.q(widget, "this$0");
            widget.getOnPrivateSearchCloseInfoPressed().invoke();
            ValueAnimator animator = widget.animator;
            // Animates from the popup's current height down to 0, and the matching listener hides the
            // popup when the animation ends.
            animator.setIntValues(widget.views.switchLayout.getHeight(), 0);
            // Listeners from an earlier open or close are removed first, so they do not also fire
            // on this run of the shared animator.
            animator.removeAllListeners();
            animator.addListener(new SearchPopupAnimationListener(widget, 0));
            animator.start();
            break;
         }
         case 1: {
            int flags = MochaPrivateSearchWidget.DEFAULT_STYLE;
            q_2.q(widget, "this$0");
            widget.getOnShowInfoPressed().invoke();
            ValueAnimator animator = widget.animator;
            // Starting from the current height lets an interrupted close reverse smoothly, for
            // example from 120 up to feedbackPopupHeight.
            animator.setIntValues(widget.views.switchLayout.getHeight(), widget.feedbackPopupHeight);
            animator.removeAllListeners();
            animator.addListener(new SearchPopupAnimationListener(widget, 1));
            animator.start();
            break;
         }
         default: {
            int flags = MochaPrivateSearchWidget.DEFAULT_STYLE;
            q_2.q(widget, "this$0");
            // No animation runs for this action.
            widget.getOnPersonalisedSearchTurnedOn().invoke();
         }
      }
   }
}
