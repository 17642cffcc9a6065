/*
 * Abstract binding for the privacy policy screen that holds its root frame, action button, button
 * wrapper, logo and policy text as final fields, filled by PrivacyPolicyBindingImpl.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.k_2;

public abstract class PrivacyPolicyBinding extends k_2 {

    public final FrameLayout root;
    public final Button actionButton;
    public final LinearLayout buttonWrapper;
    public final ImageView logo;
    public final TextView privacyPolicy;

    public PrivacyPolicyBinding(Object obj, View view, FrameLayout frameLayout, Button button, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        // Passes 0 to the base, as the other bindings without variables do, while
        // ToggleTextBinding passes 1.
        super(0, view, obj);
        this.root = frameLayout;
        this.actionButton = button;
        this.buttonWrapper = linearLayout;
        this.logo = imageView;
        this.privacyPolicy = textView;
    }
}
