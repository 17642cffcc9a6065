/*
 * Supplies delete SQL for quicklinks by variant: 0 removes rows matching one bound uid, any other
 * value empties the table.
 */
package com.qualeren.sdk.internal.framework.database;

public final class QuickLinkDeleteStatement extends k.d_2 {
	public final int variant;

	@Override
	public final String n() {
		switch (this.variant) {
			case 0:
				return "DELETE from quicklinks WHERE uid=?";
			default:
				return "DELETE FROM quicklinks";
		}
	}

	public QuickLinkDeleteStatement(t1.i0_2 roomDatabase, int variant) {
		super(roomDatabase);
		this.variant = variant;
	}
}
