/*
 * Value object for one emoji: its label text plus the id of the category it belongs to, compared
 * and hashed by both fields.
 */
package app.emoji;

import text.HashHelper;

import util.Intrinsics;

public final class Emoji {
  public final String label;
  public final String categoryId;

  public Emoji(String label, String categoryId) {
    // Only label is null-checked; categoryId is stored as given.
    Intrinsics.checkNotNullParameter(label, "label");
    this.label = label;
    this.categoryId = categoryId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof Emoji) {
      Emoji that = (Emoji) other;
      if (Intrinsics.areEqual(this.label, that.label)) {
        if (Intrinsics.areEqual(this.categoryId, that.categoryId)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // categoryId.hashCode() is called directly, so hashing needs a non-null categoryId even though
    // the constructor accepts null; EmojiLoadTask always supplies "recent".
    return this.label.hashCode() * 31 + this.categoryId.hashCode();
  }

  @Override
  public final String toString() {
    return HashHelper.finish(
        new StringBuilder("Emoji(label=").append(this.label).append(", categoryId="), this.categoryId, ")");
  }
}
