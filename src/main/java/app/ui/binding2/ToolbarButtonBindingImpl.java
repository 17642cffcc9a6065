/*
 * Mirrors the model's isExpanded flag onto the toolbar button's activated state. k() marks bit 1
 * for property 0 and bit 2 for property 1 of local field 0, and h() resets the mask to 4. b()
 * takes and clears the mask under the lock, then re-applies the activated flag when any of those
 * bits was set.
 */
package app.ui.binding2;

import android.os.Build;
import android.view.View;

import androidx.databinding.k_2;

import app.emoji.panel.NestedButtonsItem;
import app.mivilor.SocialFilterBindings;
import com.qualeren.keyboard.framework.toolbar.internal.ButtonView;
import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class ToolbarButtonBindingImpl extends ToolbarButtonBinding   {

    public long dirtyFlags = -1;

    public ToolbarButtonBindingImpl(SocialFilterBindings bindingComponent, View root) {
        super(bindingComponent, root, (ButtonView) k_2.j(bindingComponent, root, 1, null, null)[0]);
        button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void b() {
        boolean tmp3viewModelCurrentKeyboa0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        NestedButtonsItem model = this.model;
        // A null model reads as not expanded, so the button ends up deactivated.
        if ((dirtyFlags & 7) != 0) {
            tmp3viewModelCurrentKeyboa0 = model != null? model.isExpanded : false;
        } else tmp3viewModelCurrentKeyboa0 = false;
        // The single & evaluates both comparisons but gives the same result as &&. The update also
        // requires k_2.l to be at least HONEYCOMB, which is API 11.
        if ((dirtyFlags & 7) != 0 & k_2.l >= Build.VERSION_CODES.HONEYCOMB)
            button.setActivated(tmp3viewModelCurrentKeyboa0);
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
        if (localFieldId != 0) return false;
        NestedButtonsItem it = (NestedButtonsItem) model;
        switch (bindableItemId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;

                }
                return true;
            }
            case 1: {
                synchronized (this) {
                    dirtyFlags |= 2L;

                }
                return true;
            }
        }
        return false;
    }
}
