/*
 * Binds a tabbed screen made of a TabLayout and a ViewPager2 under a root ConstraintLayout. It has
 * no bound expressions. invalidateAll() sets the dirty flag and requests a rebind, and
 * executeBindings() only clears the flags. The same locking on this instance guards every read and
 * write of the flags.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.mivilor.SocialFilterBindings;

import com.google.android.material.tabs.TabLayout;
import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class MainAppCoreTabsBinding extends PagerTabsBinding {

  /**
   * The tabs go to slot 1 and the pager to slot 2; slot 0 is the root.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tabs, 1);
    viewIds.put(R.id.pager, 2);
  }

  /**
   * -1 makes hasPendingBindings() true until the first executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public MainAppCoreTabsBinding(
      SocialFilterBindings bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private MainAppCoreTabsBinding(
      SocialFilterBindings bindingComponent, View root, Object[] bindings) {
    // The superclass takes the pager first and the tabs second, which is the reverse of their slot
    // order.
    super(
        bindingComponent,
        root,
        ((ViewPager2) bindings[2]),
        ((TabLayout) bindings[1]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    // There is nothing to apply, so executing the bindings only resets the flags. After that,
    // hasPendingBindings() returns false until the next invalidateAll().
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
