/*
 * Holds one QuickLinksItemView for QuickLinksAdapter. It passes the view to the w1_2 constructor
 * and keeps a typed reference, so binding reaches the image and label without a cast.
 */
package app.quicklinks;

import androidx.recyclerview.widget.w1_2;

import util.Intrinsics;

public final class QuickLinksViewHolder extends w1_2 {
  public final QuickLinksItemView view;

  public QuickLinksViewHolder(QuickLinksItemView view) {
    super(view);
    this.view = view;
  }

  /**
   * Two holders are equal only when their views are equal, and hashCode follows the view's hash to
   * match.
   */
  @Override public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof QuickLinksViewHolder)) {
      return false;
    }
    QuickLinksViewHolder quickLinksViewHolder = (QuickLinksViewHolder) other;
    if(!Intrinsics.areEqual(this.view, quickLinksViewHolder.view)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    return this.view.hashCode();
  }

  @Override public String toString() {
    return "QuickLinksPluginViewHolder(view=" + this.view + ")";
  }
}
