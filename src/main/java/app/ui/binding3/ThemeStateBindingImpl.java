/*
 * Keeps the progress bar and state view in step with a ThemeItem's state. Dirty bits record why a
 * rebind is due: 1 means the item was replaced or changed as a whole, 2 means its property 16
 * changed, and 4 comes from invalidateAll. setThemeItem and the change callback k set these bits.
 * executeBindings takes and clears them under the lock, then updates the views if any of the three
 * is set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mivilor.SocialFilterBindings;

import com.appsflyer.R;
import com.qualeren.keyboard.themesButton.internal.list.ThemeStateView;
import com.qualeren.keyboard.utils.PlaceholderImageView;

import themes.ThemeItem;
import themes.ThemeState;

public final class ThemeStateBindingImpl extends ThemeStateBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Only the image has an id; slots 0 to 2 are found through layout tags, so mapBindings
        // needs four slots.
        sparseIntArray.put(R.id.image, 3);
    }

    public ThemeStateBindingImpl(SocialFilterBindings bARFilterBindings, View view) {
        this(bARFilterBindings, view, ViewDataBinding.mapBindings(bARFilterBindings, view, 4, null, VIEW_IDS));
    }

    private ThemeStateBindingImpl(SocialFilterBindings bARFilterBindings, View view, Object[] bindings) {
        super(bARFilterBindings, view, (PlaceholderImageView) bindings[3], (ProgressBar) bindings[1],
                (ThemeStateView) bindings[2]);
        // All bits are set until invalidateAll below replaces them with bit 4.
        this.dirtyFlags = -1L;
         ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
         this.themeStateView.setTag(null);
          // Lets later lookups that start from the root view find this binding.
          view.setTag(com.redraw.keyboard.theme.newkeyboard2018.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setThemeItem(ThemeItem themeItem) {
        // Registers the item as observed local field 0, so its change notifications reach k with
        // field 0.
        updateRegistration(0, themeItem);
        this.themeItem = themeItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
     public final void executeBindings() {
        long dirtyFlags;
        ThemeState state;
        int i = 0;
        synchronized (this) {
            // Snapshot then clear under the lock, so a change flagged during the pass schedules
            // another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ThemeItem themeItem = this.themeItem;
        // Mask 7 covers all three reasons, so replacing the item, a property 16 change and
        // invalidateAll each trigger an update.
        long j2 = dirtyFlags & 7;
        if (j2 != 0) {
            // A null item gives a null state, which is not Downloading, so the progress bar is
            // hidden.
            state = themeItem != null ? themeItem.state : null;
            boolean z = state == ThemeState.Downloading;
            if (j2 != 0) {
                dirtyFlags |= z ? 16L : 8L;
            }
            if (!z) {
                // 8 is View.GONE and the default 0 is View.VISIBLE. For example, a Downloading
                // state shows the bar and any other state hides it.
                i = 8;
            }
        } else {
            state = null;
        }
        if ((dirtyFlags & 7) != 0) {
             this.progressBar.setVisibility(i);
             this.themeStateView.setState(state);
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
          // Replaces the flags with bit 4 rather than adding to them; executeBindings treats bit 4
          // like the others.
          this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
     public final boolean k(int i, int i2, Object obj) {
        // Only local field 0, the item registered in setThemeItem, is observed.
        if (i != 0) {
            return false;
        }
        return onChangeThemeItem((ThemeItem) obj, i2);
    }

     private boolean onChangeThemeItem(ThemeItem themeItem, int i) {
        // Field id 0 reports a change to the whole object and is marked with bit 1, like a new
        // item. Property 16 is marked with bit 2. Any other property returns false, so no rebind
        // follows.
        if (i == 0) {
            synchronized (this) {
                 this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != 16) {
            return false;
        } else {
            synchronized (this) {
               this.dirtyFlags |= 2;
            }
            return true;
        }
    }
}
