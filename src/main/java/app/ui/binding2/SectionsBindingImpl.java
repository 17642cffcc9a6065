/*
 * Concrete sections binding that only wires views: the child IDs in sViewsWithIds choose the array
 * slots the constructor casts into the base fields. Its dirty mask is set to 1 by h() and cleared
 * by b(), and k() returns false for every change.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

import app.mivilor.SocialFilterBindings;
import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class SectionsBindingImpl extends SectionsBinding {

  /**
   * Slots 1 to 3 hold the listed children; slot 0 is left for the root layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.sections, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.bottomRightImage, 3);
  }

  public long dirtyFlags = -1;

  public SectionsBindingImpl(SocialFilterBindings bindingComponent, View root) {
    this(bindingComponent, root, k_2.j(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SectionsBindingImpl(SocialFilterBindings bindingComponent, View root, Object[] bindings) {
    // The casts must match sViewsWithIds: 3 is the image, 2 the divider, 1 the RecyclerView, and 0
    // the root layout. A layout with other view types fails here with ClassCastException.
    super(bindingComponent, root, (ImageView) bindings[3], (View) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public final void b() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean f() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void h() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    l();
  }

  @Override
  public final boolean k(int localFieldId, int bindableItemId, Object model) {
    return false;
  }
}
