package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

/**
 * Column indexes of a campaign cursor, resolved once so they can be reused for every row. The
 * keywords column is only checked to exist.
 */
public final class CampaignColumns {
  public final int uidColumn;

  public final int typeColumn;

  public final int createdAtColumn;

  public final int nameColumn;

  public final int thumbnailColumn;

  public final int featuredColumn;

  public final int creativesColumn;

  public final int scoreColumn;

  public final int mochaRankColumn;

  /**
   * Every listed column must be present; a missing one throws IllegalArgumentException when this
   * object is built.
   */
  public CampaignColumns(Cursor cursor) {
    this.uidColumn = cursor.getColumnIndexOrThrow("uid");
    this.typeColumn = cursor.getColumnIndexOrThrow("type");
    this.createdAtColumn = cursor.getColumnIndexOrThrow("created_at");
    this.nameColumn = cursor.getColumnIndexOrThrow("name");
    this.thumbnailColumn = cursor.getColumnIndexOrThrow("thumbnail");
    this.featuredColumn = cursor.getColumnIndexOrThrow("featured");
    this.creativesColumn = cursor.getColumnIndexOrThrow("creatives");
    cursor.getColumnIndexOrThrow("keywords");
    this.scoreColumn = cursor.getColumnIndexOrThrow("score");
    this.mochaRankColumn = cursor.getColumnIndexOrThrow("mocha_rank");
  }
}
