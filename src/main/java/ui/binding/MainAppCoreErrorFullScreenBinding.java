/*
 * Binds the full-screen error layout: an icon and two text views under a root ConstraintLayout.
 * Its one bound effect is setting the title's color. Dirty flags start all set, and
 * invalidateAll() resets them to bit 0 and requests a rebind. executeBindings() then snapshots and
 * clears the flags under the lock and applies the color when bit 0 was set. No observable fields
 * are tracked, so only invalidation triggers a rebind.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mivilor.SocialFilterBindings;

import com.appsflyer.R;

import concurrent.future.Dimens;

public final class MainAppCoreErrorFullScreenBinding extends IconTitleBinding {

  /**
   * Maps view ids to slots in the bindings array. The icon goes to slot 2 and the title id to slot
   * 3.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.icon, 2);
    viewIds.put(R.id.title, 3);
  }

  /**
   * -1 sets every bit, so hasPendingBindings() reports true before the first executeBindings().
   */
  public long mDirtyFlags = -1L;

  public MainAppCoreErrorFullScreenBinding(
      SocialFilterBindings bindingComponent, View root) {
    // Four slots are used. Slot 0 is the root ConstraintLayout, and slots 1 to 3 are passed to the
    // superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private MainAppCoreErrorFullScreenBinding(
      SocialFilterBindings bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        ((ImageView) bindings[2]),
        ((TextView) bindings[1]),
        ((TextView) bindings[3]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.title.setTag(null);
    root.setTag(com.redraw.keyboard.theme.newkeyboard2018.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. The view work then runs outside it.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0 is the only flag tested. It is set both by invalidateAll() and by the initial -1.
    if ((dirtyFlags & 0x1L) != 0) {
          TextView title = this.title;
          Dimens.applyColor( title,
          title.getContext().getColor(com.redraw.keyboard.theme.newkeyboard2018.R.color.mocha_ma2), 70);
    }
  }

}
