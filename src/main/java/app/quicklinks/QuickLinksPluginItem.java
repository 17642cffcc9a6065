/*
 * Value type for one quick link, holding a label and an image URL in final fields. Equality, hash
 * and string form are all built from both fields, so two items with the same label and URL count
 * as equal.
 */
package app.quicklinks;

import util.Intrinsics;

public final class QuickLinksPluginItem {
  public final String label;
  public final String imageUrl;

  public QuickLinksPluginItem(String label, String imageUrl) {
    Intrinsics.q(label, "label");
    Intrinsics.q(imageUrl, "imageUrl");
    this.label = label;
    this.imageUrl = imageUrl;
  }

  @Override public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof QuickLinksPluginItem)) {
      return false;
    }
    QuickLinksPluginItem quickLinksPluginItem = (QuickLinksPluginItem) other;
    if(!Intrinsics.areEqual(this.label, quickLinksPluginItem.label)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.imageUrl, quickLinksPluginItem.imageUrl)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    // Computes label.hashCode() * 31 + imageUrl.hashCode(), so equal items always get equal
    // hashes.
    int hash = (this.label.hashCode()) * 31;
    hash += this.imageUrl.hashCode();
    return hash;
  }

  @Override public String toString() {
    return "QuickLinksPluginItem(label=" + this.label + ", imageUrl=" + this.imageUrl + ")";
  }
}
