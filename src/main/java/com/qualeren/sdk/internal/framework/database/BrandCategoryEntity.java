/*
 * Value object for one brand-category link: a category string tied to a brand row by rowid, plus
 * an id. equals and hashCode both use id, category and rowid, and toString prints all three.
 */
package com.qualeren.sdk.internal.framework.database;

public final class BrandCategoryEntity {

    public final int id;
    public final String category;

    public final int rowid;

    public BrandCategoryEntity(String category, int rowid) {
        wi.q_2.q(category, "category");
        // Always 0 from this constructor; the upsert adapter binds id through nullif(?, 0), so the
        // insert sends NULL for it.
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
        return t5.q0_2.u(new StringBuilder("BrandCategoryEntity(id=").append(id).append(", category=").append(category)
                .append(", rowid="), rowid, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrandCategoryEntity)) {
            return false;
        }
        BrandCategoryEntity other = (BrandCategoryEntity) o;
        if (this.id != other.id) {
            return false;
        }
        if (!wi.q_2.d(category, other.category)) {
            return false;
        }
        return rowid == other.rowid;
    }
}
