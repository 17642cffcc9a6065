/*
 * Abstract binding for the add-keyboard screen that exposes its add button and title as final
 * fields; PrivacyOnboardingBindingImpl supplies both from its slot array, and inflate builds an
 * instance from the layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import com.redraw.keyboard.theme.newkeyboard2018.R;

public abstract class BaseBinding extends k_2 {

    public final ConstraintLayout addKeyboardButton;
    public final TextView titleText;

    public BaseBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        // The fields are assigned after the base constructor returns, so they are still null while
        // it runs.
        super(0, view, obj);
        this.addKeyboardButton = constraintLayout;
        this.titleText = textView;
    }

    /** Inflates mocha_activation_add_keyboard_fragment; the binder mapper builds the binding for its tag. */
    public static BaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to BaseBinding, so whatever k_2.g returns for this layout must be of
        // this type or the cast throws.
        return (BaseBinding) k_2.g(inflater, R.layout.mocha_activation_add_keyboard_fragment, root, attachToRoot, null);
    }
}
