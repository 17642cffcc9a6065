/*
 * Keeps an image button's enabled state as the inverse of its model's selected flag. Pending
 * changes are bits in dirtyFlags, changed under the instance lock. b() takes and clears the mask
 * and re-applies the enabled state when any of the low three bits was set; f() reports whether any
 * bits are pending.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.k_2;

import app.items.BindableItem;
import app.items.NamedItem;
import app.mivilor.SocialFilterBindings;
import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class ImageButtonBindingImpl extends ImageButtonBinding {

  /**
   * Starts with every bit set; the constructor's h() call then replaces it with 4.
   */
  public long dirtyFlags = -1;

  public ImageButtonBindingImpl(SocialFilterBindings bindingComponent, View root) {
    super(bindingComponent, root, (AppCompatImageButton) k_2.j(bindingComponent, root, 1, null, null)[0]);
    this.button.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public final void b() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    BindableItem model = this.model;
    boolean tmpViewselected = false;
    boolean tmpButtonIsEnabled = false;
    // Mask 7 covers bits 1, 2 and 4, and a null model counts as unselected, so the button is
    // enabled. Example: after construction the mask is 4, 4 & 7 is nonzero, and setEnabled(true)
    // runs.
    if ((dirtyFlags & 7) != 0) {
      tmpViewselected = model != null ? model.selected : false;
      tmpButtonIsEnabled = !tmpViewselected;
    }

    if ((dirtyFlags & 7) != 0)
      button.setEnabled(tmpButtonIsEnabled);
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
      dirtyFlags = 4;
    }
    l();
  }

  @Override
  public final boolean k(int localFieldId, int bindableItemId, Object model) {
    // Only local field 0 is watched: property 0 sets bit 1, property 14 sets bit 2, and any other
    // property returns false.
    if (localFieldId != 0) return false;
    NamedItem it = (NamedItem) model;
    switch (bindableItemId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 1L;

        }
        return true;
      }
      case 14: {
        synchronized (this) {
          dirtyFlags |= 2L;

        }
        return true;
      }
    }
    return false;
  }

}
