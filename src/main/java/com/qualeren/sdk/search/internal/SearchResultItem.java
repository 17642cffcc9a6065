/*
 * Pairs one search result with the query text and keyword set it came from, as a value: equality,
 * hash and text form cover all three fields, so the same result reached by another query is a
 * different item.
 */
package com.qualeren.sdk.search.internal;

import com.qualeren.sdk.SearchResult;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultItem implements SearchState {
  public final SearchResult result;
  public final String searchText;
  public final Set searchKeywords;

  public SearchResultItem(
      SearchResult result,
      String searchText,
      Set searchKeywords
  ) {

    // A null argument throws here, naming the parameter, so no field is ever null and hashCode
    // needs no null guards.
    Intrinsics.checkNotNullParameter(result, "result");
    Intrinsics.checkNotNullParameter(searchText, "searchText");
    Intrinsics.checkNotNullParameter(searchKeywords, "searchKeywords");

    this.result = result;
    this.searchText = searchText;
    this.searchKeywords = searchKeywords;
  }

  /**
   * No type check: a result that is not a Brand, or not a Product below, throws
   * ClassCastException.
   */
  public final com.qualeren.sdk.Brand castToBrand() { return (com.qualeren.sdk.Brand) result; }

  public final com.qualeren.sdk.Product castToProduct() { return (com.qualeren.sdk.Product) result; }

  @Override
  public final int hashCode() {
    // The local shadows the field, hence this.result; field hashes 1, 2 and 3 give (31*1+2)*31+3 =
    // 1026.
    int result = this.result.hashCode();
    result = 31 * result + searchText.hashCode();
    result = 31 * result + searchKeywords.hashCode();
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SearchResultItem)) return false;

    SearchResultItem NextItem = (SearchResultItem) other;

    if (!Intrinsics.areEqual(result, NextItem.result)) return false;
    if (!Intrinsics.areEqual(searchText, NextItem.searchText)) return false;
    if (!Intrinsics.areEqual(searchKeywords, NextItem.searchKeywords)) return false;

    return true;
  }

  @Override
  public final String toString() {
    return "Result(result=" + result + ", searchText=" + searchText + ", searchKeywords=" + searchKeywords + ")";
  }
}
