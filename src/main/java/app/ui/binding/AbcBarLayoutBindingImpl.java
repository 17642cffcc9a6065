/*
 * Concrete AbcBarLayoutBinding that fills its view fields from an array built with a static
 * id-to-index table, tags the given view with itself, and keeps a single dirty flag. b() only
 * clears the flag, f() reports it, h() sets it, and k() rejects every change, so no value is ever
 * bound to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

import app.mivilor.SocialFilterBindings;

import com.qualeren.keyboard.framework.AbcBarView;
import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class AbcBarLayoutBindingImpl extends AbcBarLayoutBinding {
    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags = -1;

    static {
        // Maps each child view id to its slot in the array; slot 0 is left for the root
        // ConstraintLayout, so six children need the 7 slots passed to k_2.j.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.background, 1);
        viewIdToIndex.put(R.id.error_text, 2);
        viewIdToIndex.put(R.id.error_bottom_line, 3);
        viewIdToIndex.put(R.id.list, 4);
        viewIdToIndex.put(R.id.error, 5);
        viewIdToIndex.put(R.id.abcBar, 6);
    }

    public AbcBarLayoutBindingImpl(SocialFilterBindings socialFilterBindings, View view) {
        this(socialFilterBindings, view, k_2.j(socialFilterBindings, view, 7, null, viewIdToIndex));
    }

    private AbcBarLayoutBindingImpl(SocialFilterBindings socialFilterBindings, View view, Object[] objArr) {
        super(socialFilterBindings, view, (AbcBarView) objArr[6], (ImageView) objArr[1], (Group) objArr[5], (View) objArr[3], (TextView) objArr[2], (RecyclerView) objArr[4]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stores this binding on the view under the dataBinding id so it can be read back from the
        // view.
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 1;
        }
        l();
    }

    @Override
    public final boolean k(int i, int i2, Object obj) {
        return false;
    }
}
