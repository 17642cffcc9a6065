/*
 * Data binding for one TextView that shows a NamedItem's name and enables the label only while the
 * item is not selected. Dirty bits record pending work: 1 means a new item, 2 means a change on
 * field 14, and 4 means a full rebind. b takes and clears the bits and applies only the updates
 * they call for.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.k_2;

import app.items.NamedItem;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class ToggleTextBindingImpl extends ToggleTextBinding {

    /**
     * Starts at -1 so that every bit counts as dirty until h, called from the constructor,
     * replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public ToggleTextBindingImpl(SocialFilterBindings component, View view) {
        super(component, view,
                (TextView) k_2.j(component, view, 1, null, null)[0]);
        label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void b() {
        long flags;
        // The flags are read and cleared under the lock, so a bit set while this update runs
        // survives for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NamedItem item = this.viewState;
        long mask = flags & 7L;
        boolean enabled = false;
        String name = null;
        if (mask != 0L) {
            if ((flags & 5L) != 0L && item != null) {
                name = item.name;
            }
            if (item != null) {
                enabled = item.selected;
            }
            // With no item, enabled stays false before this line, so the label ends up enabled; an
            // item with selected=true gives enabled=false.
            enabled = !enabled;
        }
        // The name is passed on only for bit 1 or 4, so a bit-2 change leaves the text as it was.
        if ((flags & 5L) != 0L) {
            com.bumptech.glide.d_2.B0(label, name);
        }
        if (mask != 0L) {
            label.setEnabled(enabled);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        l();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object value) {
        // Only observed slot 0, the item, is tracked. fieldId 0 sets bit 1 and fieldId 14 sets bit
        // 2, while any other id returns false and marks nothing.
        if (localFieldId != 0) {
            return false;
        }
        NamedItem item = (NamedItem) value;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (fieldId == 14) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * The item is registered as observed field 0 before it is stored, so later changes to it mark
     * this binding dirty.
     */
    public final void setItem(NamedItem item) {
        this.m(item);
        this.viewState = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        l();
    }
}
