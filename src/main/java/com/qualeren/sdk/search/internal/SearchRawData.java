/*
 * Value object grouping seven inputs of the search widget: three references (quick links, results,
 * recent searches), three boolean flags and a long trigger. Equality, hashing and toString cover
 * all seven, so two instances built from equal inputs compare equal and hash alike.
 */
package com.qualeren.sdk.search.internal;

import com.qualeren.sdk.SearchResults;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unprocessed data of a search widget
 */
public final class SearchRawData {
  public final  List quickLinks;
  public final SearchResults searchResults;
  public final List recentSearches;
  public final boolean admobFailed;
  public final boolean nimbusFailed;
  public final boolean privateSearchOn;
  public final long onlineTrigger;

  public SearchRawData(
      List quickLinks,
      SearchResults searchResults,
      List recentSearches,
      boolean admobFailed,
      boolean nimbusFailed,
      boolean privateSearchOn,
      long onlineTrigger
  ) {
    // Null is rejected for the three references, which lets hashCode call their hashCode with no
    // null guard.
    Intrinsics.checkNotNullParameter(quickLinks, "quickLinks");
    Intrinsics.checkNotNullParameter(searchResults, "searchResults");
    Intrinsics.checkNotNullParameter(recentSearches, "recentSearches");
    this.quickLinks = quickLinks;
    this.searchResults = searchResults;
    this.recentSearches = recentSearches;
    this.admobFailed = admobFailed;
    this.nimbusFailed = nimbusFailed;
    this.privateSearchOn = privateSearchOn;
    this.onlineTrigger = onlineTrigger;
  }

  @Override
  public final int hashCode() {
    int result = quickLinks.hashCode();
    result = 31 * result + searchResults.hashCode();
    result = 31 * result + recentSearches.hashCode();
    // Each flag contributes 1 or 0 before the next multiply by 31.
    result = 31 * result + (admobFailed ? 1 : 0);
    result = 31 * result + (nimbusFailed ? 1 : 0);
    result = 31 * result + (privateSearchOn ? 1 : 0);
    // The high 32 bits are XORed into the low 32 and the result is cast to int, e.g. 0x1_00000002
    // gives 2 ^ 1 = 3.
    result = 31 * result + (int) (onlineTrigger ^ (onlineTrigger >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SearchRawData)) return false;

    SearchRawData rawData = (SearchRawData) other;

    // Lists compare element by element in order, so the same links in a different order make two
    // instances unequal.
    if (!Intrinsics.areEqual(quickLinks, rawData.quickLinks)) return false;
    if (!Intrinsics.areEqual(searchResults, rawData.searchResults)) return false;
    if (!Intrinsics.areEqual(recentSearches, rawData.recentSearches)) return false;
    if (admobFailed != rawData.admobFailed) return false;
    if (nimbusFailed != rawData.nimbusFailed) return false;
    if (privateSearchOn != rawData.privateSearchOn) return false;
    if (onlineTrigger != rawData.onlineTrigger) return false;

    return true;
  }

  @Override
  public final String toString() {
    return "RawData(quickLinks=" + quickLinks + ", searchResults=" + searchResults + ", recentSearches=" + recentSearches + ", admobFailed=" + admobFailed + ", nimbusFailed=" + nimbusFailed + ", privateSearchOn=" + privateSearchOn + ", onlineTrigger=" + jj.p_2.a(onlineTrigger) + ")";
  }
}
