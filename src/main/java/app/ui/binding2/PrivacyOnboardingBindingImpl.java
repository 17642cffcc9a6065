/*
 * Concrete binding for the add-keyboard onboarding layout. A static table maps eight child ids to
 * slots 1 to 8, k_2.j is called with 9 and that table, and the constructor takes the add button
 * and title from the returned array for BaseBinding. It binds no variables: dirtyFlags is set to 1
 * by h and to 0 by b, and f reports whether it is nonzero.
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

public final class PrivacyOnboardingBindingImpl extends BaseBinding {

    /**
     * Slot 0 is not in the table; the constructor reads it as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, all bits set, until the constructor's call to h sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.header_layout, 1);
        // The title id comes from a library's R class rather than the app's own.
        viewIdMap.put(com.appsflyer.R.id.title, 2);
        viewIdMap.put(R.id.privacy_content_scroll, 3);
        viewIdMap.put(R.id.buttons_wrapper, 4);
        viewIdMap.put(R.id.addButton, 5);
        viewIdMap.put(R.id.activateStep, 6);
        viewIdMap.put(R.id.switchButton, 7);
        viewIdMap.put(R.id.switchStep, 8);
    }

    public PrivacyOnboardingBindingImpl(SocialFilterBindings component, View view) {
        this(component, view, k_2.j(component, view, 9, null, viewIdMap));
    }

    private PrivacyOnboardingBindingImpl(SocialFilterBindings component, View view, Object[] bindings) {
        // Slot 5 (addButton) becomes addKeyboardButton and slot 2 (title) becomes titleText; the
        // other slots are only cast below.
        super(component, view,
                (ConstraintLayout) bindings[5],
                (TextView) bindings[2]);
        // Type checks for the mapped views that are not kept as fields.
        TextView activateStep = (TextView) bindings[6];
        CardView buttonsWrapper = (CardView) bindings[4];
        CardView headerLayout = (CardView) bindings[1];
        ScrollView contentScroll = (ScrollView) bindings[3];
        ConstraintLayout switchButton = (ConstraintLayout) bindings[7];
        TextView switchStep = (TextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // h sets dirtyFlags to 1 and calls l, so a new binding starts marked dirty.
        h();
    }

    @Override
    public final void b() {
        synchronized (this) {
            // b only clears the flag; this binding writes nothing to its views.
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        l();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object value) {
        // k returns false for every argument, since there is no variable to track.
        return false;
    }
}
