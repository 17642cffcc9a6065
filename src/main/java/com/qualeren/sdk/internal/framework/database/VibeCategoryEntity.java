/*
 * Holds one vibes_categories row as a value type. id always starts at 0, so VibeInsertAdapter's
 * nullif(?, 0) binds it as NULL; equality and hashing cover id, category and rowid.
 */
package com.qualeren.sdk.internal.framework.database;

import text.HashHelper;

import util.Intrinsics;

public final class VibeCategoryEntity {
    public final int id;
    public final String category;
    public final int rowid;

    public VibeCategoryEntity(String category, int rowid) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.id = 0;
        this.category = category;
        this.rowid = rowid;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VibeCategoryEntity)) {
            return false;
        }
        VibeCategoryEntity other = (VibeCategoryEntity) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(category, other.category)) {
            return false;
        }
        return this.rowid == other.rowid;
    }

    /**
     * Combines the same three fields equals compares, so equal entities get equal hashes.
     */
    public int hashCode() {
        int hash = HashHelper.hashStep(category, this.id * 31, 31);
        return hash + this.rowid;
    }

    public String toString() {
        return HashHelper.appendTail(new StringBuilder("VibeCategoryEntity(id=").append(id).append(", category=").append(category).append(", rowid="), rowid, ")");
    }
}
