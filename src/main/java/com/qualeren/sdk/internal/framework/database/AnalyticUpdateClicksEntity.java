/*
 * Immutable pair of a row id and a new click count, consumed by the clicks variant of the update
 * adapter. equals compares both fields, and hashCode folds them as rowId*31+clicks; for example,
 * row 2 with 5 clicks hashes to 67.
 */
package com.qualeren.sdk.internal.framework.database;

public final class AnalyticUpdateClicksEntity {
	public final int rowId;
	public final int clicks;

	public AnalyticUpdateClicksEntity(int rowId, int clicks) {
		this.rowId = rowId;
		this.clicks = clicks;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AnalyticUpdateClicksEntity)) {
			return false;
		}
		AnalyticUpdateClicksEntity analyticUpdateClicksEntity = (AnalyticUpdateClicksEntity) obj;
		if (this.rowId != analyticUpdateClicksEntity.rowId) {
			return false;
		}
		if (this.clicks != analyticUpdateClicksEntity.clicks) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return (this.rowId * 31) + this.clicks;
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("AnalyticUpdateClicksEntity(id=");
		stringBuilder.append(this.rowId);
		stringBuilder.append(", clicks=");
		stringBuilder.append(this.clicks);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
