/*
 * Value object for one suggestion-category link: a category string tied to a suggestion row by
 * rowid, plus an id. equals and hashCode both compare id, category and rowid, and toString prints
 * all three.
 */
package com.qualeren.sdk.internal.framework.database;

public final class SuggestionCategoryEntity {

    public final int id;
    public final String category;
    public final int rowid;

    public SuggestionCategoryEntity(String category, int rowid) {
        wi.q_2.q(category, "category");
        // Fixed at 0 here; the suggestion upsert adapter binds it through nullif(?, 0), so the
        // database receives NULL for id.
        this.id = 0;
        this.category = category;
        this.rowid = rowid;
    }

    @Override
    public final int hashCode() {
        int result = id * 31;
        return t5.q0_2.r(category, result, 31) + rowid;
    }

    @Override
    public final String toString() {
        return t5.q0_2.u(new StringBuilder("SuggestionCategoryEntity(id=").append(id).append(", category=").append(category)
                .append(", rowid="), rowid, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuggestionCategoryEntity)) {
            return false;
        }
        SuggestionCategoryEntity other = (SuggestionCategoryEntity) o;
        if (this.id != other.id) {
            return false;
        }
        if (!wi.q_2.d(category, other.category)) {
            return false;
        }
        return rowid == other.rowid;
    }
}
