/*
 * Immutable suggestion row made of an id, a non-null uid and a value, with equality and hashing
 * computed from all three fields.
 */
package com.qualeren.sdk.internal.framework.database;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionEntity {

  public final int id;

  public final String uid;

  public final int value;

  /**
   * uid must be non-null; the constructor throws otherwise, and hashCode relies on that.
   */
  public SuggestionEntity(int id, String uid, int value) {
    Intrinsics.checkNotNullParameter(uid, "uid");
    this.id = id;
    this.uid = uid;
    this.value = value;
  }

  @Override
  public int hashCode() {
    // For example, id 2, a uid hash of 10 and value 3 give (31 * 2 + 10) * 31 + 3 = 2235.
    int result = id;
    result = 31 * result + uid.hashCode();
    result = 31 * result + value;
    return result;
  }

  @Override
  public String toString() {
    return "SuggestionEntity(" +
        "id=" + id +
        ", uid=" + uid +
        ", value=" + value +
        ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SuggestionEntity)) return false;

    if (this.id != ((SuggestionEntity) other).id) return false;
    if (!Intrinsics.areEqual(this.uid, ((SuggestionEntity) other).uid)) return false;
    if (this.value != ((SuggestionEntity) other).value) return false;

    return true;
  }
}
