/*
 * Holds one analytics row as an immutable value: a row id, uid, type, click count and impression
 * count. The mask constructor always sets the row id to 0 and delegates to the full constructor.
 * equals and hashCode both cover all five fields, so equal rows hash alike.
 */
package com.qualeren.sdk.internal.framework.database;

public final class AnalyticEntity {
	public final int clicks;
	public final int impressions;
	public final int rowId;
	public final String type;
	public final String uid;

	/**
	 * Parameter order is row id, clicks, impressions, uid, type, which differs from the mask
	 * constructor; the DAO's cursor reader passes values in this order.
	 */
	public AnalyticEntity(int rowId, int clicks, int impressions, String uid, String type) {
		wi.q_2.q(uid, "uid");
		wi.q_2.q(type, "type");
		this.rowId = rowId;
		this.uid = uid;
		this.type = type;
		this.clicks = clicks;
		this.impressions = impressions;
	}

	// Bits 8 and 16 of the mask reset clicks and impressions to 0.
	public AnalyticEntity(String uid, String type, int clicks, int impressions, int defaultsMask) {
		// Example: mask 24 has both bits, so both counts become 0; mask 8 zeroes clicks and keeps
		// impressions.
		this(0, (defaultsMask & 8) != 0 ? 0 : clicks, (defaultsMask & 16) != 0 ? 0 : impressions, uid, type);
	}

	@Override
	public final int hashCode() {
		// Folds rowId, uid, type, clicks and impressions in that order with multiplier 31; a null
		// string adds 0.
		int i = this.rowId * 31;
		String str = this.uid;
		int i2 = 0;
		i = (i + (str != null ? str.hashCode() : 0)) * 31;
		str = this.type;
		if (str != null) {
			i2 = str.hashCode();
		}
		return ((((i + i2) * 31) + this.clicks) * 31) + this.impressions;
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("AnalyticEntity(id=");
		stringBuilder.append(this.rowId);
		stringBuilder.append(", uid=");
		stringBuilder.append(this.uid);
		stringBuilder.append(", type=");
		stringBuilder.append(this.type);
		stringBuilder.append(", clicks=");
		stringBuilder.append(this.clicks);
		stringBuilder.append(", impressions=");
		stringBuilder.append(this.impressions);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AnalyticEntity)) {
			return false;
		}
		AnalyticEntity analyticEntity = (AnalyticEntity) obj;
		if (this.rowId != analyticEntity.rowId) {
			return false;
		}
		if (!wi.q_2.d(this.uid, analyticEntity.uid)) {
			return false;
		}
		if (!wi.q_2.d(this.type, analyticEntity.type)) {
			return false;
		}
		if (this.clicks != analyticEntity.clicks) {
			return false;
		}
		if (this.impressions != analyticEntity.impressions) {
			return false;
		}
		return true;
	}
}
