/*
 * Toolbar state holding clipboard text; two instances are equal exactly when their texts are
 * equal, and the hash follows the text.
 */
package app.core.model;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardState extends ToolbarState {

  public final String text;

  public ClipboardState(String text) {
    // Null text is rejected here, which lets hashCode call text.hashCode() without a null check.
    Intrinsics.checkNotNullParameter(text, "text");
    this.text = text;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ClipboardState)) {
      return false;
    }
    ClipboardState clipboardState = (ClipboardState) other;
    return Intrinsics.areEqual(this.text, clipboardState.text);
  }

  @Override
  public int hashCode() {
    return this.text.hashCode();
  }

  @Override
  public String toString() {
    return "Clipboard(" + "text="+ this.text + ")";
  }
}
