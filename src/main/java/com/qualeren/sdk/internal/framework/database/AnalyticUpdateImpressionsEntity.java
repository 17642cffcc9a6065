/*
 * Immutable pair of a row id and a new impression count, consumed by the update adapter's non-zero
 * variant. That adapter binds the row id both as the new rowid value and as the WHERE key.
 */
package com.qualeren.sdk.internal.framework.database;

public final class AnalyticUpdateImpressionsEntity {
    public final int rowId;
    public final int impressions;

    public AnalyticUpdateImpressionsEntity(int rowId, int impressions) {
        this.rowId = rowId;
        this.impressions = impressions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticUpdateImpressionsEntity)) {
            return false;
        }
        AnalyticUpdateImpressionsEntity analyticUpdateImpressionsEntity = (AnalyticUpdateImpressionsEntity) obj;
        if (this.rowId != analyticUpdateImpressionsEntity.rowId) {
            return false;
        }
        if (this.impressions != analyticUpdateImpressionsEntity.impressions) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: row 3 with 10 impressions gives 3*31+10 = 103; large values wrap in int
        // arithmetic.
        return (this.rowId * 31) + this.impressions;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AnalyticUpdateImpressionsEntity(id=");
        stringBuilder.append(this.rowId);
        stringBuilder.append(", impressions=");
        stringBuilder.append(this.impressions);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
