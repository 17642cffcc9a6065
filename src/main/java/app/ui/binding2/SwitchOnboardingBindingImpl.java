/*
 * Concrete HeaderTextBinding for the switch-keyboard onboarding layout. A static table maps nine
 * child ids to slots 1 to 9, k_2.j is called with 10 and the table, and three of the slots become
 * the superclass fields while the rest are only cast. It binds no variables, so b, f and h just
 * clear, test and set dirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class SwitchOnboardingBindingImpl extends HeaderTextBinding {

    /**
     * Slot 0 is not listed; it is read as the root ConstraintLayout, whose tag is cleared.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The ids repeat several from PrivacyOnboardingBindingImpl but at different slots, for
        // example buttons_wrapper is 5 here and 4 there.
        viewIdMap.put(R.id.header_layout, 1);
        viewIdMap.put(com.appsflyer.R.id.title, 2);
        viewIdMap.put(R.id.privacy_content_scroll, 3);
        viewIdMap.put(R.id.switchKeyboardText, 4);
        viewIdMap.put(R.id.buttons_wrapper, 5);
        viewIdMap.put(R.id.addButton, 6);
        viewIdMap.put(R.id.activateText, 7);
        viewIdMap.put(R.id.switchButton, 8);
        viewIdMap.put(R.id.switchStep, 9);
    }

    public SwitchOnboardingBindingImpl(SocialFilterBindings component, View view) {
        // The slot count must be one more than the highest mapped slot, here 9 plus slot 0.
        this(component, view, k_2.j(component, view, 10, null, viewIdMap));
    }

    private SwitchOnboardingBindingImpl(SocialFilterBindings component, View view, Object[] bindings) {
        // Slot 8 (switchButton) becomes root, slot 4 (switchKeyboardText) titleText and slot 2
        // (title) subtitleText, so root is not the layout's top view.
        super(component, view,
                (ConstraintLayout) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        // Type checks for the mapped views that are not kept as fields.
        TextView activateText = (TextView) bindings[7];
        ConstraintLayout addButton = (ConstraintLayout) bindings[6];
        CardView buttonsWrapper = (CardView) bindings[5];
        CardView headerLayout = (CardView) bindings[1];
        ScrollView contentScroll = (ScrollView) bindings[3];
        TextView switchStep = (TextView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding before h runs.
        view.setTag(R.id.dataBinding, this);
        // Starts the binding with dirtyFlags at 1 and calls l.
        h();
    }

    @Override
    public final void b() {
        synchronized (this) {
            // Clears the flag and writes nothing to the views.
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
        // Returns false for every argument, since there is no variable to track.
        return false;
    }
}
