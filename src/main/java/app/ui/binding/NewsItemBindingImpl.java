/*
 * Concrete NewsItemBinding that takes the eight-slot view array returned by k_2.j with its static
 * id table, casts each slot into the parent's fields, and tags the given view with itself. Its
 * dirty flag is only set by h() and cleared by b(), which binds nothing; k() rejects every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import app.mivilor.SocialFilterBindings;

import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class NewsItemBindingImpl extends NewsItemBinding {
    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags = -1;

    static {
        // Seven child ids map to slots 1 to 7, with the root ConstraintLayout in slot 0, matching
        // the 8 passed to k_2.j.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.placeholderImage, 1);
        viewIdToIndex.put(com.appsflyer.R.id.title, 2);
        viewIdToIndex.put(R.id.typeImage, 3);
        viewIdToIndex.put(R.id.play, 4);
        viewIdToIndex.put(R.id.date, 5);
        viewIdToIndex.put(R.id.more, 6);
        viewIdToIndex.put(R.id.share, 7);
    }

    public NewsItemBindingImpl(SocialFilterBindings socialFilterBindings, View view) {
        this(socialFilterBindings, view, k_2.j(socialFilterBindings, view, 8, null, viewIdToIndex));
    }

    private NewsItemBindingImpl(SocialFilterBindings socialFilterBindings, View view, Object[] objArr) {
        super(socialFilterBindings, view, (TextView) objArr[5], (TextView) objArr[6], (PlaceholderImageView) objArr[1], (ImageView) objArr[4], (ImageView) objArr[7], (TextView) objArr[2], (ImageView) objArr[3]);
        ((ConstraintLayout) objArr[0]).setTag(null);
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
            // Sets 2 rather than 1 as in the other bindings; f() only tests for non-zero, so the
            // value itself does not change what it reports.
            this.mDirtyFlags = 2;
        }
        l();
    }

    @Override
    public final boolean k(int i, int i2, Object obj) {
        return false;
    }
}
