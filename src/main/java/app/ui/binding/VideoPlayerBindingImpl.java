/*
 * Concrete VideoPlayerBinding that takes the seven-slot view array returned by k_2.j with its
 * static id table, casts the slots into the parent's fields and tags the given view with itself.
 * The single dirty flag is set by h(), reported by f() and cleared by b(), which binds no values,
 * while k() ignores every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class VideoPlayerBindingImpl extends VideoPlayerBinding {
    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags = -1;

    static {
        // Six child ids map to slots 1 to 6; the root ConstraintLayout sits in slot 0, giving the
        // seven slots passed to k_2.j.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.background, 1);
        viewIdToIndex.put(com.appsflyer.R.id.title, 2);
        viewIdToIndex.put(R.id.videoContainer, 3);
        viewIdToIndex.put(R.id.close, 4);
        viewIdToIndex.put(R.id.videoLink, 5);
        viewIdToIndex.put(R.id.expand, 6);
    }

    public VideoPlayerBindingImpl(SocialFilterBindings socialFilterBindings, View view) {
        this(socialFilterBindings, view, k_2.j(socialFilterBindings, view, 7, null, viewIdToIndex));
    }

    private VideoPlayerBindingImpl(SocialFilterBindings socialFilterBindings, View view, Object[] objArr) {
        // Slot order differs from the argument order: background 1, close 4, expand 6, title 2,
        // container 3, link 5.
        super(socialFilterBindings, view, (ImageView) objArr[1], (ImageView) objArr[4], (ImageView) objArr[6], (TextView) objArr[2], (FrameLayout) objArr[3], (ImageView) objArr[5]);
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
            this.mDirtyFlags = 1;
        }
        l();
    }

    @Override
    public final boolean k(int i, int i2, Object obj) {
        return false;
    }
}
