/*
 * Immutable record that links one keyword to a brand through brandUid, with hashCode, toString and
 * equals computed over all four fields.
 */
package com.qualeren.sdk.internal.framework.database;

import kotlin.jvm.internal.Intrinsics;

public final class BrandKeywordEntity {

  public final int id;

  public final String uid;

  public final String brandUid;

  public final String keyword;

  public BrandKeywordEntity(String uid, String brandUid, String keyword) {
    // This constructor always sets id to 0, so every instance built through it has the same id and
    // only uid, brandUid and keyword tell instances apart in equals and hashCode.
    this.id = 0;
    this.uid = uid;
    this.brandUid = brandUid;
    this.keyword = keyword;
  }

  /**
   * Calls hashCode on uid, brandUid and keyword with no null checks, so all three must be non-null
   * before an instance is hashed.
   */
  @Override
  public int hashCode() {
    int result = id;
    result = 31 * result + uid.hashCode();
    result = 31 * result + brandUid.hashCode();
    result = 31 * result + keyword.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "BrandKeywordEntity(" +
        "id=" + id +
        ", uid=" + uid +
        ", brandUid=" + brandUid +
        ", keyword=" + keyword +
        ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BrandKeywordEntity)) return false;

    if (this.id != ((BrandKeywordEntity) other).id) return false;
    if (!Intrinsics.areEqual(this.uid, ((BrandKeywordEntity) other).uid)) return false;
    if (!Intrinsics.areEqual(this.brandUid, ((BrandKeywordEntity) other).brandUid)) return false;
    if (!Intrinsics.areEqual(this.keyword, ((BrandKeywordEntity) other).keyword)) return false;

    return true;
  }
}
