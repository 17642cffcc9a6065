/*
 * Holds a category name and a rowid, with value equality over all three fields.
 */
package com.qualeren.sdk.internal.framework.database;

public final class ProductCategoryEntity {
  public final int id;

  public final String category;

  public final int rowid;

  public ProductCategoryEntity(String category, int rowid) {
    wi.q_2.q(category, "category");
    // This constructor always sets id to 0, so equality among such instances depends only on
    // category and rowid.
    this.id = 0;
    this.category = category;
    this.rowid = rowid;
  }

  @Override
  public final String toString() {
    return "ProductCategoryEntity(id=" + this.id + ", category=" + this.category + ", rowid=" + this.rowid + ')';
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ProductCategoryEntity)) return false;
    ProductCategoryEntity o = (ProductCategoryEntity) other;
    return this.id == o.id && wi.q_2.d(this.category, o.category) && this.rowid == o.rowid;
  }

  @Override
  public final int hashCode() {
    // Example: id 0, category "a" (hash 97) and rowid 5 give (0 * 31 + 97) * 31 + 5 = 3012.
    return (((Integer.hashCode(this.id) * 31) + this.category.hashCode()) * 31 + Integer.hashCode(this.rowid));
  }
}
