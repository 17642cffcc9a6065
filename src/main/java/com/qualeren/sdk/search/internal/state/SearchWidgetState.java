/*
 * Immutable snapshot of the search widget's state: query text and keywords, title and results
 * flags, the result list and quick links, the recent-searches flag and list, and the ad flags.
 * equals compares all ten fields, and hashCode folds them into one value with the multiply-by-31
 * pattern, so equal states hash alike. The no-argument constructor gives the starting state: blank
 * text, every flag false, empty collections, empty quick links and both ad flags off.
 */
package com.qualeren.sdk.search.internal.state;

import collections.EmptyList;
import kotlin.collections.EmptySet;

import text.HashHelper;

import java.util.List;
import java.util.Set;

import util.Intrinsics;

public final class SearchWidgetState {
    public final AdsState adsState;
    public final boolean capListToVisibleArea;
    public final boolean displayRecentSearches;
    public final List recentSearches;
    public final QuickLinksState searchListQuickLinks;
    public final Set searchKeywords;
    public final List searchListResults;
    public final String searchText;
    public final boolean showResults;
    public final boolean showTitle;

    /**
     * Every reference argument is null-checked; only the booleans go unchecked, being primitives.
     */
    public SearchWidgetState(String searchText, boolean showTitle, Set searchKeywords, boolean showResults, List searchListResults, boolean capListToVisibleArea, QuickLinksState searchListQuickLinks, boolean displayRecentSearches, List recentSearches, AdsState adsState) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(searchKeywords, "searchKeywords");
        Intrinsics.checkNotNullParameter(searchListResults, "searchListResults");
        Intrinsics.checkNotNullParameter(searchListQuickLinks, "searchListQuickLinks");
        Intrinsics.checkNotNullParameter(recentSearches, "recentSearches");
        Intrinsics.checkNotNullParameter(adsState, "adsState");
        this.searchText = searchText;
        this.showTitle = showTitle;
        this.searchKeywords = searchKeywords;
        this.showResults = showResults;
        this.searchListResults = searchListResults;
        this.capListToVisibleArea = capListToVisibleArea;
        this.searchListQuickLinks = searchListQuickLinks;
        this.displayRecentSearches = displayRecentSearches;
        this.recentSearches = recentSearches;
        this.adsState = adsState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchWidgetState)) {
            return false;
        }
        SearchWidgetState searchWidgetState = (SearchWidgetState) obj;
        // Fields are compared in declaration order and the first mismatch returns false.
        // Collections go through Intrinsics.areEqual, so their own equals decides, not identity.
        if (!Intrinsics.areEqual(this.searchText, searchWidgetState.searchText)) {
            return false;
        }
        if (this.showTitle != searchWidgetState.showTitle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchKeywords, searchWidgetState.searchKeywords)) {
            return false;
        }
        if (this.showResults != searchWidgetState.showResults) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchListResults, searchWidgetState.searchListResults)) {
            return false;
        }
        if (this.capListToVisibleArea != searchWidgetState.capListToVisibleArea) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchListQuickLinks, searchWidgetState.searchListQuickLinks)) {
            return false;
        }
        if (this.displayRecentSearches != searchWidgetState.displayRecentSearches) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recentSearches, searchWidgetState.recentSearches)) {
            return false;
        }
        return Intrinsics.areEqual(this.adsState, searchWidgetState.adsState);
    }

    @Override
    public final int hashCode() {
        // Each boolean adds 0 or 1 before the next multiply by 31. For example, an empty
        // searchText hashes to 0, so with showTitle true the step gives (0+1)*31 = 31 before the
        // keywords hash is added and the sum multiplied by 31 again.
        int hashCode = this.searchText.hashCode() * 31;
        boolean z = this.showTitle;
        int i2 = z ? 1 : 0;
        int hashCode2 = (this.searchKeywords.hashCode() + ((hashCode + i2) * 31)) * 31;
        boolean z2 = this.showResults;
        int i3 = z2 ? 1 : 0;
        // HashHelper.combine is given the results list, the running value and 31, and the
        // recent-searches list is folded in the same way below.
        int h = HashHelper.combine(this.searchListResults, (hashCode2 + i3) * 31, 31);
        boolean z3 = this.capListToVisibleArea;
        int i4 = z3 ? 1 : 0;
        int hashCode3 = (this.searchListQuickLinks.hashCode() + ((h + i4) * 31)) * 31;
        boolean z4 = this.displayRecentSearches;
        // The ad-state hash is added last, without a further multiply.
        return this.adsState.hashCode() + HashHelper.combine(this.recentSearches, (hashCode3 + (z4 ? 1 : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SearchWidgetState(searchText=" + this.searchText + ", showTitle=" + this.showTitle + ", searchKeywords=" + this.searchKeywords + ", showResults=" + this.showResults + ", searchListResults=" + this.searchListResults + ", capListToVisibleArea=" + this.capListToVisibleArea + ", searchListQuickLinks=" + this.searchListQuickLinks + ", displayRecentSearches=" + this.displayRecentSearches + ", recentSearches=" + this.recentSearches + ", adsState=" + this.adsState + ")";
    }

    public SearchWidgetState() {
        // Each default builds new QuickLinksState and AdsState instances; they still equal other
        // defaults because both types define value equality.
        this("", false, EmptySet.INSTANCE, false, EmptyList.INSTANCE, false, new QuickLinksState(), false, EmptyList.INSTANCE, new AdsState(false, false));
    }
}
