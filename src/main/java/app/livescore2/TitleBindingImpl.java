/*
 * Binds a title layout with no variables. The constructor gets two slots from k_2.j, with
 * R.id.title from the com.appsflyer R class at slot 1. It keeps that TextView only as a local,
 * clears the root's tag, tags the root with this binding and calls h(). b() then only clears the
 * flags.
 */
package app.livescore2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import app.mivilor.SocialFilterBindings;

import com.appsflyer.R;

public final class TitleBindingImpl extends TitleBinding  {

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.title, 1);
  }
  /**
   * -1 counts every bit as dirty until h() sets it to 0x1; all access holds this object's lock.
   */
  public long mDirtyFlags = -1L;

  public TitleBindingImpl(SocialFilterBindings bindingComponent, View root) {
    this(bindingComponent, root, k_2.j(bindingComponent, root, 2, null, viewIdMap));
  }
  private TitleBindingImpl(SocialFilterBindings bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        );
    // Cast but not stored, so no code can reach the title view through this binding.
    android.widget.TextView title = (android.widget.TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.redraw.keyboard.theme.newkeyboard2018.R.id.dataBinding, this);
    h();
  }

  @Override
  public final void h() {
    synchronized(this) {
        // 0x1 is non-zero, so f() reports pending work until the next b().
        mDirtyFlags = 0x1L;
    }
    l();
  }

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

  @Override
  public final void b() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
