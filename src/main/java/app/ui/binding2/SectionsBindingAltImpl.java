/*
 * Concrete sections binding with nothing to bind: it places the looked-up views into the base
 * fields and keeps a dirty mask. h() sets the mask to 1 and b() clears it, so f() reports pending
 * work only between those calls. k() ignores every change and returns false.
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

public final class SectionsBindingAltImpl extends SectionsBindingAlt {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each child ID to its slot in the array returned by k_2.j; slot 0 is taken by the root
    // layout, which the constructor reads from bindings[0].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sections, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.bottomRightImage, 3);
  }

  public long mDirtyFlags = -1L;

  public SectionsBindingAltImpl(SocialFilterBindings bindingComponent, View root) {
    this(bindingComponent, root, k_2.j(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SectionsBindingAltImpl(SocialFilterBindings bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[3], (View) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
    // The root layout's tag is cleared, then the binding itself is stored on the root under
    // R.id.dataBinding.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public final void b() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean f() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final void h() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    l();
  }
  @Override
  public final boolean k(int localFieldId, int bindableItemId, Object localFieldObj) {
    return false;
  }

}
