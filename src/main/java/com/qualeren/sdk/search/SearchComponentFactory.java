/*
 * Builds and supplies parts for MochaSearchWidget, chosen by the index. Index 0 turns personalised
 * search on, adjusts the widget's layout and returns jj.q_2.a. Index 1 returns a SearchListAdapter
 * styled with the widget's styles. Index 2 returns a QuickLinkAdapter whose click and impression
 * callbacks are bound to the widget's view model. Any other index returns a
 * RecentSearchesPresenter over the binding's recent-searches view, with the widget's styles,
 * search impression tracker and two callbacks bound to the view model. Each call to c() creates a
 * new object for indexes 1 and above.
 */
package com.qualeren.sdk.search;

import com.calsara.keyboard.features.mainApp.themes.themes.DelegatingFunction;
import com.qualeren.sdk.search.internal.QuickLinkAdapter;
import com.qualeren.sdk.search.internal.SearchListAdapter;
import com.qualeren.sdk.search.internal.impressions.ImpressionTracker;
import com.qualeren.sdk.search.internal.recents.RecentSearchesPresenter;
import com.qualeren.sdk.search.internal.theme.SearchThemeStyles;
import com.qualeren.sdk.search.internal.viewholder.ThumbnailHelper;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;

import jj.q_2;

import reports.CrashReport;

import app.emoji.suggestions.BoundReferenceFunction;

import wj.l_2;

public final class SearchComponentFactory extends l_2 implements vj.a_2 {
   public final int index;
   public final MochaSearchWidget widget;

   public SearchComponentFactory(MochaSearchWidget widget, int index) {
      super(0);
      this.index = index;
      this.widget = widget;
   }

   @Override
   public final Object c() {
      switch (index) {
         case 0: {
            // The setting is changed first and the layout is adjusted after it.
            widget.getViewModel$keyboard_sdk_release().setPersonalisedSearch(true);
            widget.adjustLayoutToPrivacySetting();
            return q_2.a;
         }
         case 1: {
            SearchThemeStyles styles = widget.getStyles$keyboard_sdk_release();
            return new SearchListAdapter(styles);
         }
         case 2: {
            SearchThemeStyles styles = widget.getStyles$keyboard_sdk_release();
            ThumbnailHelper viewHolderHelper = widget.getViewHolderHelper$keyboard_sdk_release();
            SearchViewModel viewModel = widget.getViewModel$keyboard_sdk_release();
            DelegatingFunction linkClick = new DelegatingFunction(viewModel, 8);
            viewModel = widget.getViewModel$keyboard_sdk_release();
            // The two callbacks are built from separate reads of the getter, and each is bound to
            // the view model returned at that moment.
            BoundReferenceFunction linkImpression = new BoundReferenceFunction(viewModel, 23);
            return new QuickLinkAdapter(styles, viewHolderHelper, linkClick, linkImpression);
         }
         default: {
            CrashReport recentSearches = widget.binding.recentSearches;
            wi.q_2.p(recentSearches, "recentSearches");
            SearchThemeStyles styles = widget.getStyles$keyboard_sdk_release();
            ImpressionTracker searchImpressions = widget.getSearchImpressions$keyboard_sdk_release();
            SearchViewModel firstViewModel = widget.getViewModel$keyboard_sdk_release();
            BoundReferenceFunction firstCallback = new BoundReferenceFunction(firstViewModel, 24);
            SearchViewModel secondViewModel = widget.getViewModel$keyboard_sdk_release();
            BoundReferenceFunction secondCallback = new BoundReferenceFunction(secondViewModel, 25);
            // Both callbacks target the view model and differ only in the number given to
            // BoundReferenceFunction.
            return new RecentSearchesPresenter(recentSearches, styles, searchImpressions, firstCallback, secondCallback);
         }
      }
   }
}
