/*
 * Abstract sections binding with the same four final fields as SectionsBinding: root
 * ConstraintLayout, sections RecyclerView, divider and bottom-right image. It is a separate type
 * with no common parent besides k_2, so the two cannot be used in place of each other.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionsBindingAlt extends k_2 {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ImageView bottomRightImage;

  public final View divider;

  public final ConstraintLayout rootLayout;

  public final RecyclerView sections;

  public SectionsBindingAlt(Object _bindingComponent, View _root,
      ImageView bottomRightImage, View divider, ConstraintLayout rootLayout,
      RecyclerView sections) {
    super(0, _root, _bindingComponent);
    this.bottomRightImage = bottomRightImage;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.sections = sections;
  }

}
