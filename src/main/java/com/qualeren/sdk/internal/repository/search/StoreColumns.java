/*
 * Maps the twelve store columns, from uid through score, to their positions in one cursor so that
 * each row can be read by index.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

/**
 * Column indexes of a store cursor, resolved once so they can be reused for every row.
 */
public final class StoreColumns {
  public final int uidColumn;

  public final int nameColumn;

  public final int shortNameColumn;

  public final int sectorColumn;

  public final int priceColumn;

  public final int linkColumn;

  public final int offerLabelColumn;

  public final int rootDomainColumn;

  public final int siteColumn;

  public final int thumbnailColumn;

  public final int logoColumn;

  public final int scoreColumn;

  /**
   * If the cursor lacks any of these names, getColumnIndexOrThrow throws IllegalArgumentException
   * and the object is never built. Indexes reused on another cursor are right only if that cursor
   * lists its columns in the same order.
   */
  public StoreColumns(Cursor cursor) {
    this.uidColumn = cursor.getColumnIndexOrThrow("uid");
    this.nameColumn = cursor.getColumnIndexOrThrow("name");
    this.shortNameColumn = cursor.getColumnIndexOrThrow("short_name");
    this.sectorColumn = cursor.getColumnIndexOrThrow("sector");
    this.priceColumn = cursor.getColumnIndexOrThrow("price");
    this.linkColumn = cursor.getColumnIndexOrThrow("link");
    this.offerLabelColumn = cursor.getColumnIndexOrThrow("offer_label");
    this.rootDomainColumn = cursor.getColumnIndexOrThrow("root_domain");
    this.siteColumn = cursor.getColumnIndexOrThrow("site");
    this.thumbnailColumn = cursor.getColumnIndexOrThrow("thumbnail");
    this.logoColumn = cursor.getColumnIndexOrThrow("logo");
    this.scoreColumn = cursor.getColumnIndexOrThrow("score");
  }
}
