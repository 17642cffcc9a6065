/*
 * Pairs createdAt and updatedAt values with value equality and a matching hash.
 */
package com.qualeren.sdk.internal.framework.database;

public final class PackMetadata {
  public final long createdAt;

  public final long updatedAt;

  public PackMetadata(long createdAt, long updatedAt) {
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Override
  public final String toString() {
    return "PackMetadata(createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ')';
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PackMetadata)) return false;
    PackMetadata o = (PackMetadata) other;
    // Equal exactly when both values match, which keeps equals consistent with hashCode.
    return this.createdAt == o.createdAt && this.updatedAt == o.updatedAt;
  }

  @Override
  public final int hashCode() {
    // Small values hash to themselves: createdAt 1 and updatedAt 2 give 1 * 31 + 2 = 33.
    return ((Long.hashCode(this.createdAt) * 31) + Long.hashCode(this.updatedAt));
  }
}
