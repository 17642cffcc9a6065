/*
 * Concrete ImageContainerBinding that keeps the container's selected state in step with the bound
 * FilterView. Dirty bits record why a rebind is due: h() sets 4, and k() sets 1 or 2 when the item
 * reports a change; b() takes and clears the bits under the lock, then applies item.selected if
 * any of the low three bits was set. Construction fails unless the inherited field j is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.k_2;

import app.mivilor.FilterView;
import app.mivilor.SocialFilterBindings;
import app.mivilor.SocialFilterStyles;

import com.appsflyer.R;

public final class ImageContainerBindingImpl extends ImageContainerBinding {
    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags = -1;

    static {
        // Only the image child is mapped, to slot 1; slot 0 is the root FrameLayout, matching the
        // 2 passed to k_2.j.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.image, 1);
    }

    public ImageContainerBindingImpl(SocialFilterBindings socialFilterBindings, View view) {
        this(socialFilterBindings, view, k_2.j(socialFilterBindings, view, 2, null, viewIdToIndex));
    }

    private ImageContainerBindingImpl(SocialFilterBindings socialFilterBindings, View view, Object[] objArr) {
        super(socialFilterBindings, view, (ImageView) objArr[1], (FrameLayout) objArr[0]);
        if (this.j != null) {
            this.container.setTag(null);
            view.setTag(com.redraw.keyboard.theme.newkeyboard2018.R.id.dataBinding, this);
            h();
            return;
        }
        throw new IllegalStateException("Required DataBindingComponent is null in class " + ImageContainerBindingImpl.class.getSimpleName() + ". A BindingAdapter in " + SocialFilterStyles.class.getCanonicalName() + " is not static and requires an object to use, retrieved from the DataBindingComponent. If you don't use an inflation method taking a DataBindingComponent, use DataBindingUtil.setDefaultComponent or make all BindingAdapter methods static.");
    }

    @Override
    public final void b() {
        boolean z;
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilterView filterView = this.item;
        // Masks with 7 to test bits 1, 2 and 4; for example flags of 4 after h() give a non-zero
        // result, so selected is read (false if item is null) and pushed to the container.
        long j2 = flags & 7;
        if (j2 != 0) {
            if (filterView != null) {
                z = filterView.selected;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        if (j2 != 0) {
            // The selected binding adapter mirrors the item's state on the container
            this.container.setSelected(z);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        l();
    }

    /**
     * Only field 0 is handled; other field ids return false.
     */
    @Override
    public final boolean k(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        return onChangeItemSelected((FilterView) obj, i2);
    }

    /**
     * Change id 0 sets bit 1 and id 14 sets bit 2; any other id returns false and leaves the flags
     * as they are.
     */
    private boolean onChangeItemSelected(FilterView filterView, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i != 14) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }
}
