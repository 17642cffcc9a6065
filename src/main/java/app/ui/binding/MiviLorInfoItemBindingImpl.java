/*
 * Concrete MiviLorInfoItemBinding that fills its fields from a four-slot view array, tags the
 * given view with itself and keeps one dirty flag that only h() and b() change, since k() rejects
 * all changes and b() binds no values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.k_2;

import app.mivilor.SocialFilterBindings;

import com.appsflyer.R;
import com.qualeren.keyboard.miviLor.internal.MiviLorInfoItemView;

public final class MiviLorInfoItemBindingImpl extends MiviLorInfoItemBinding {
    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags = -1;

    static {
        // Slots 1 to 3 hold title, close and description; slot 0 is the MiviLorInfoItemView root,
        // matching the 4 passed to k_2.j.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        viewIdToIndex.put(com.redraw.keyboard.theme.newkeyboard2018.R.id.close, 2);
        viewIdToIndex.put(com.redraw.keyboard.theme.newkeyboard2018.R.id.description, 3);
    }

    public MiviLorInfoItemBindingImpl(SocialFilterBindings socialFilterBindings, View view) {
        this(socialFilterBindings, view, k_2.j(socialFilterBindings, view, 4, null, viewIdToIndex));
    }

    private MiviLorInfoItemBindingImpl(SocialFilterBindings socialFilterBindings, View view, Object[] objArr) {
        super(socialFilterBindings, view, (ImageView) objArr[2], (TextView) objArr[3], (MiviLorInfoItemView) objArr[0], (TextView) objArr[1]);
        // The root's plain tag is cleared before this binding is stored under the dataBinding id.
        this.root.setTag(null);
        view.setTag(com.redraw.keyboard.theme.newkeyboard2018.R.id.dataBinding, this);
        // Sets the flag to 1 and calls l(); f() then returns true until b() resets the flag to 0.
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
