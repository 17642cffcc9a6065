/*
 * Drives an image button from a state object: the button is enabled exactly when the state is null
 * or not selected. setState stores the new state and sets bit 1. k() sets bit 1 or bit 2 for
 * property 0 or property 14 of local field 0. b() takes and clears the mask under the lock and
 * applies the enabled flag whenever any of bits 1, 2 or 4 was pending.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.k_2;

import app.items.BindableItem;
import app.mivilor.SocialFilterBindings;
import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class ImageButtonStateBindingImpl extends ImageButtonStateBinding {

  public long dirtyFlags = -1;

  public ImageButtonStateBindingImpl(SocialFilterBindings bindingComponent, View root) {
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

    BindableItem state = this.state;
    boolean tmpViewselected = false;
    boolean tmpButtonIsEnabled = false;
    if ((dirtyFlags & 7) != 0) {
      tmpViewselected = state != null ? state.selected : false;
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
    // Overwrites the mask with 4 rather than OR-ing it, so any other pending bits are dropped
    // before l() runs.
    synchronized (this) {
      dirtyFlags = 4;
    }
    l();
  }

  @Override
  public final boolean k(int localFieldId, int bindableItemId, Object state) {
    if (localFieldId != 0) return false;
    BindableItem it = (BindableItem) state;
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

  @Override
  public final void setState(BindableItem state) {
    // m(state) runs before the field is assigned. Bit 1 lies inside mask 7, so the next b()
    // re-applies the enabled state from the new value.
    this.m(state);
    this.state = state;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    a(12);
    l();
  }

}
