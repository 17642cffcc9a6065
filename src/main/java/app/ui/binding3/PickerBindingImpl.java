/*
 * Finds the picker layout's views once, by id and by the root's layout tag, and hands them to the
 * PickerBinding fields. No expressions are bound. The dirty flag only records that a rebind was
 * requested: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 * Views must be mapped before the super call, which is why the public constructor chains through a
 * private one that takes the mapped array.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class PickerBindingImpl extends PickerBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by the
     * tagged root FrameLayout, so the ids use slots 1 through 8.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.pickerContainer, 1);
        sparseIntArray.put(R.id.close, 2);
        sparseIntArray.put(com.appsflyer.R.id.title, 3);
        sparseIntArray.put(R.id.discreteKeysText, 4);
        sparseIntArray.put(R.id.themePickerSwitch, 5);
        sparseIntArray.put(R.id.imageSpace, 6);
        sparseIntArray.put(R.id.themePickerImage, 7);
        sparseIntArray.put(R.id.themePickerButton, 8);
    }

    public PickerBindingImpl(SocialFilterBindings bARFilterBindings, View view) {
        // Nine slots cover slot 0 plus the eight ids in VIEW_IDS. A smaller count would leave no
        // room for slot 8, the button.
        this(bARFilterBindings, view, ViewDataBinding.mapBindings(bARFilterBindings, view, 9, null, VIEW_IDS));
    }

    private PickerBindingImpl(SocialFilterBindings bARFilterBindings, View view, Object[] bindings) {
        // Indices follow VIEW_IDS: image gets close (2), discreteKeysText gets discreteKeysText (4),
        // root gets pickerContainer (1), container gets the root FrameLayout (0), button 8,
        // themeImage 7, themeSwitch 5, text gets title (3).
        super(bARFilterBindings, view, (ImageView) bindings[2], (TextView) bindings[4],
                (ConstraintLayout) bindings[1], (FrameLayout) bindings[0], (Button) bindings[8],
                (ImageView) bindings[7], (SwitchCompat) bindings[5], (TextView) bindings[3]);
        // the image space is mapped but not kept in a field
        Space space = (Space) bindings[6];
        // All bits are set until invalidateAll below narrows the flags to the one bit this binding
        // uses.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, so it is not read
        // again as a binding tag.
        frameLayout.setTag(null);
        // Lets later lookups that start from the root view find this binding.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a pass only clears the flags and hasPendingBindings
            // then returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
     public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
     public final void invalidateAll() {
        synchronized (this) {
          this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
     public final boolean k(int i, int i2, Object obj) {
        // Returns false for every field change, so no observed change marks this binding dirty.
        return false;
    }
}
