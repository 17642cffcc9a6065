/*
 * Supplies INSERT OR REPLACE SQL and its parameter binding for one of two tables, chosen by kind.
 * A kind of 0 selects suggestions rows built from SuggestionEntity, and any other value selects
 * suggestions_categories rows built from SuggestionCategoryEntity. n() and y() switch on the same
 * kind, so the three values bound in y line up with the column list that n returns.
 */
package com.qualeren.sdk.internal.framework.database;

public final class SuggestionUpsertAdapter extends t1.m_2 {

    public final int kind;

    public SuggestionUpsertAdapter(t1.i0_2 database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    @Override
    public final String n() {
        switch (kind) {
            case 0:
                // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid instead of
                // storing 0.
                return "INSERT OR REPLACE INTO `suggestions` (`rowid`,`uid`,`value`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR REPLACE INTO `suggestions_categories` (`id`,`category`,`rowid`) VALUES (nullif(?, 0),?,?)";
        }
    }

    @Override
    public final void y(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                SuggestionEntity suggestion = (SuggestionEntity) entity;
                statement.bindLong(1, suggestion.id);

                if (suggestion.uid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, suggestion.uid);
                }

                statement.bindLong(3, suggestion.value);
                break;
            default:
                // Every kind other than 0 lands here, so the entity must be a
                // SuggestionCategoryEntity or the cast throws ClassCastException.
                SuggestionCategoryEntity category = (SuggestionCategoryEntity) entity;
                statement.bindLong(1, category.id);

                if (category.category == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, category.category);
                }

                statement.bindLong(3, category.rowid);
                break;
        }
    }
}
