/*
 * Handles the search widget's popup menu. The search-off item turns personalised search off and
 * collapses the search container from its current height to zero. The clear-all item launches a
 * ClearAllRecentSearches action on the view model. Both return true; any other item returns false.
 */
package com.qualeren.sdk.search;

import android.animation.ValueAnimator;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.qualeren.sdk.search.internal.vm.ClearAllRecentSearches;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import wi.q_2;

public final class SearchMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
   public final MochaSearchWidget widget;

   public SearchMenuItemClickListener(MochaSearchWidget widget) {
      this.widget = widget;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      MochaSearchWidget widget = this.widget;
      q_2.q(widget, "this$0");
      int itemId = item.getItemId();
      boolean handled = false;
      if (itemId == R.id.action_search_off) {
         widget.getViewModel$keyboard_sdk_release().setPersonalisedSearch(false);
         ValueAnimator animator = widget.searchWidgetCollapseAnimator;
         // The collapse starts from the container's present height, so it works from wherever the
         // layout currently is.
         animator.setIntValues(widget.binding.searchContainer.getHeight(), 0);
         animator.start();
      } else {
         // Any unknown item id returns false, leaving the click to other handlers.
         if (itemId != R.id.action_clear_all) {
            return handled;
         }
         SearchViewModel viewModel = widget.getViewModel$keyboard_sdk_release();
         viewModel.launchAction(new ClearAllRecentSearches(viewModel));
      }
      return true;
   }
}
