package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

/**
 * Column index of the uid in a scored result cursor; the score column is only checked to exist.
 */
public final class SearchIdColumns {
  public final int uidColumn;

  public SearchIdColumns(Cursor cursor) {
    // A missing uid or score column throws IllegalArgumentException when this object is built.
    this.uidColumn = cursor.getColumnIndexOrThrow("uid");
    cursor.getColumnIndexOrThrow("score");
  }
}
