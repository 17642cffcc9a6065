/*
 * Immutable pair of a category id string and an icon resource id. Equality and hashing both use
 * exactly these two fields, so two instances built from the same pair act as the same map key or
 * set entry.
 */
package app.emoji;

import util.Intrinsics;

public final class Category2 {
  public final String id;
  public final int iconId;

  public Category2(String id, int iconId) {
    this.id = id;
    this.iconId = iconId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Category2) {
        Category2 that = (Category2) other;
        if (Intrinsics.areEqual(this.id, that.id)) {
          if (this.iconId == that.iconId) {
            return true;
          }
        }
      }
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    String id = this.id;
    // id must be non-null here because hashCode is called on it directly; for example, an id hash
    // of 5 and iconId 2 give 5 * 31 + 2 = 157.
    int idHash = id.hashCode();
    return idHash * 31 + this.iconId;
  }

  @Override
  public final String toString() {
    return "Category(id=" + this.id + ", iconId=" + this.iconId + ")";
  }
}
