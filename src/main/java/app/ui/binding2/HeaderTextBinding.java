/*
 * Abstract binding holding a root layout and two text views; SwitchOnboardingBindingImpl passes
 * the switch button layout as root and the switch-keyboard text as titleText.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

public abstract class HeaderTextBinding extends k_2 {

    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;

    public HeaderTextBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.root = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
