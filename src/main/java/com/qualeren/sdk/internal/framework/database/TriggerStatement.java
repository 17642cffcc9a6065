/*
 * Supplies one of two fixed SQL statements for the triggers table, chosen by queryType at
 * construction.
 */
package com.qualeren.sdk.internal.framework.database;

import androidx.room.RoomDatabase;
import k.SharedSqliteStatement;

public final class TriggerStatement extends SharedSqliteStatement {

  public TriggerStatement(RoomDatabase database, int queryType) {
    super(database);
    this.queryType = queryType;
  }

  @Override
  public final String createQuery() {
    // Type 0 gives the update, which takes two parameters bound in order: last_displayed first,
    // then advert_id. Any other value gives a delete of every row in triggers.
    switch (queryType) {
      case 0:
        return "UPDATE triggers SET last_displayed = ? WHERE advert_id = ?";
      default:
        return "DELETE FROM triggers";
    }
  }

  public final int queryType;
}
