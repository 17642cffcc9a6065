/*
 * Supplies and binds one of two UPDATE statements on the analytics table, chosen by variant: 0
 * updates clicks, any other value updates impressions. The object given to y must match the
 * variant, because it is cast to the clicks or impressions entity before binding.
 */
package com.qualeren.sdk.internal.framework.database;

public final class AnalyticUpdateAdapter extends t1.m_2 {
    public final int variant;

    @Override
    public final String n() {
        // The DAO builds variant 0 as its clicks statement and variant 1 as its impressions
        // statement.
        switch (this.variant) {
            case 0:
                return "UPDATE OR ABORT `analytics` SET `rowid` = ?,`clicks` = ? WHERE `rowid` = ?";
            default:
                return "UPDATE OR ABORT `analytics` SET `rowid` = ?,`impressions` = ? WHERE `rowid` = ?";
        }
    }

    public AnalyticUpdateAdapter(Database database, int variant) {
        super(database, 0);
        this.variant = variant;
    }

    @Override
    public final void y(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        switch (this.variant) {
            case 0:
                AnalyticUpdateClicksEntity analyticUpdateClicksEntity = (AnalyticUpdateClicksEntity) obj;
                // Parameter 1 rewrites rowid with its own value and parameter 3 selects the row,
                // so the row keeps its id; the new count goes in parameter 2.
                statement.bindLong(1, analyticUpdateClicksEntity.rowId);
                statement.bindLong(2, analyticUpdateClicksEntity.clicks);
                statement.bindLong(3, analyticUpdateClicksEntity.rowId);
                return;
            default:
                AnalyticUpdateImpressionsEntity analyticUpdateImpressionsEntity = (AnalyticUpdateImpressionsEntity) obj;
                statement.bindLong(1, analyticUpdateImpressionsEntity.rowId);
                statement.bindLong(2, analyticUpdateImpressionsEntity.impressions);
                statement.bindLong(3, analyticUpdateImpressionsEntity.rowId);
                return;
        }
    }
}
