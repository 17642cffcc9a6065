/*
 * Concrete privacy policy binding: a static table maps four child ids to slots 1 to 4, k_2.j is
 * called with 5 and the table, and the constructor hands the slots to the superclass. With no
 * variables, b, f and h only clear, test and set dirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.k_2;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class PrivacyPolicyBindingImpl extends PrivacyPolicyBinding {

    /**
     * Filled by the static block at the end of the class; slot 0 is left out and is read as the
     * root FrameLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public PrivacyPolicyBindingImpl(SocialFilterBindings component, View view) {
        this(component, view, k_2.j(component, view, 5, null, viewIdMap));
    }

    private PrivacyPolicyBindingImpl(SocialFilterBindings component, View view, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot numbers: root 0,
        // button 3, wrapper 2, logo 1, policy text 4.
        super(component, view,
                (FrameLayout) bindings[0],
                (Button) bindings[3],
                (LinearLayout) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[4]);
        // root is slot 0, already stored by the superclass.
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and calls l, as the other bindings here do.
        h();
    }

    @Override
    public final void b() {
        synchronized (this) {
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
        return false;
    }

    static {
        // This block sits after the constructors but runs when the class is initialized, before
        // any constructor reads viewIdMap.
        viewIdMap.put(R.id.logo, 1);
        viewIdMap.put(R.id.button_wrapper, 2);
        viewIdMap.put(R.id.button, 3);
        viewIdMap.put(R.id.privacy_policy, 4);
    }
}
