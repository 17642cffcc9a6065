/*
 * Resolves twelve named columns of a search result cursor to their positions at construction, so
 * row readers can use the cursor's typed getters by index instead of by name.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

/**
 * Column indexes of a search result cursor, resolved once so they can be reused for every row.
 */
public final class SearchResultColumns {
  public final int uidColumn;

  public final int titleColumn;

  public final int shortNameColumn;

  public final int linkColumn;

  public final int offerLabelColumn;

  public final int thumbnailColumn;

  public final int iconsColumn;

  public final int siteColumn;

  public final int keywordsColumn;

  public final int searchUrlColumn;

  public final int mochaRankColumn;

  public final int scoreColumn;

  /**
   * getColumnIndexOrThrow throws IllegalArgumentException for any missing column, so the cursor
   * must project all twelve names. The stored indexes fit only cursors with the same projection
   * order.
   */
  public SearchResultColumns(Cursor cursor) {
    this.uidColumn = cursor.getColumnIndexOrThrow("uid");
    this.titleColumn = cursor.getColumnIndexOrThrow("title");
    this.shortNameColumn = cursor.getColumnIndexOrThrow("short_name");
    this.linkColumn = cursor.getColumnIndexOrThrow("link");
    this.offerLabelColumn = cursor.getColumnIndexOrThrow("offer_label");
    this.thumbnailColumn = cursor.getColumnIndexOrThrow("thumbnail");
    this.iconsColumn = cursor.getColumnIndexOrThrow("icons");
    this.siteColumn = cursor.getColumnIndexOrThrow("site");
    this.keywordsColumn = cursor.getColumnIndexOrThrow("keywords");
    this.searchUrlColumn = cursor.getColumnIndexOrThrow("search_url");
    this.mochaRankColumn = cursor.getColumnIndexOrThrow("mocha_rank");
    this.scoreColumn = cursor.getColumnIndexOrThrow("score");
  }
}
