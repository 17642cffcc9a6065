/*
 * Concrete slide-screen binding: a static table maps three child ids to slots 1 to 3, k_2.j is
 * called with 4 and the table, and the slots are passed to SliderBinding. It has no variables, so
 * its other methods only clear, test or set dirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import app.mivilor.SocialFilterBindings;

import com.qualeren.keyboard.framework.activation.internal.benefits.SliderIndicatorView;
import com.qualeren.keyboard.utils.infiniteViewPager.InfiniteViewPager;
import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class SliderBindingImpl extends SliderBinding {

    /**
     * Maps pager, indicator and button ids to slots 1, 2 and 3; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public SliderBindingImpl(SocialFilterBindings component, View view) {
        this(component, view, k_2.j(component, view, 4, null, viewIdMap));
    }

    private SliderBindingImpl(SocialFilterBindings component, View view, Object[] bindings) {
        // The order here is button, pager, indicator, so slots 3, 1 and 2 are read.
        super(component, view,
                (Button) bindings[3],
                (InfiniteViewPager) bindings[1],
                (SliderIndicatorView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty with 1 and calls l.
        h();
    }

    @Override
    public final void b() {
        synchronized (this) {
            // Clears the flag and updates no view.
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object value) {
        // No variables are tracked, so every call returns false.
        return false;
    }

    static {
        viewIdMap.put(R.id.imagePager, 1);
        viewIdMap.put(R.id.slidesIndicator, 2);
        viewIdMap.put(R.id.button, 3);
    }
}
