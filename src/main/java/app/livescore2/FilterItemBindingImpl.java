/*
 * Binds a filter item with no bound variables. A static map puts the filter_name view at slot 1,
 * and the constructor gets a two-slot array from k_2.j and casts slot 1 and slot 0 into the base
 * fields. It then tags the root with this binding and calls h(). Every access to mDirtyFlags holds
 * this object's lock.
 */
package app.livescore2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.k_2;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class FilterItemBindingImpl extends FilterItemBinding  {

  /**
   * Maps a view id to its index in the array that k_2.j fills; slot 0 is read as the root
   * LinearLayout, so the label takes slot 1.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.filter_name, 1);
  }
  /**
   * Starts at -1 so every bit reads as set until h() narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public FilterItemBindingImpl(SocialFilterBindings bindingComponent, View root) {
    this(bindingComponent, root, k_2.j(bindingComponent, root, 2, null, viewIdMap));
  }
  private FilterItemBindingImpl(SocialFilterBindings bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public final void h() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    l();
  }

  /**
   * Reports pending work only while mDirtyFlags is non-zero; b() is the only method here that
   * resets it.
   */
  @Override
  public final boolean f() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Only clears the flags, because this binding has no variables to write into its views.
   */
  @Override
  public final void b() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
