/*
 * Plain holder of twelve view references for a switch onboarding layout, each set once in the
 * constructor. Unlike the binding classes it has no lookup or bind method and checks nothing, so
 * it holds exactly the views its caller passes, null included.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchOnboardingViews {

    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout headerLayout;
    public final ImageView headerImage;
    public final ConstraintLayout switchLayout;
    public final ImageView switchIcon;
    public final TextView switchLabel;
    public final TextView switchHint;
    public final Switch keyboardSwitch;
    public final ImageView addIcon;
    public final ImageView settingsIcon;
    public final TextView stepLabel;

    /**
     * Parameters map one-to-one to the fields in declaration order; for example the third TextView
     * is switchLabel and the fourth ImageView is settingsIcon.
     */
    public SwitchOnboardingViews(TextView textView, TextView textView2, ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, ImageView imageView2, TextView textView3, TextView textView4, Switch switchR, ImageView imageView3, ImageView imageView4, TextView textView5) {
        this.titleText = textView;
        this.subtitleText = textView2;
        this.headerLayout = constraintLayout;
        this.headerImage = imageView;
        this.switchLayout = constraintLayout2;
        this.switchIcon = imageView2;
        this.switchLabel = textView3;
        this.switchHint = textView4;
        this.keyboardSwitch = switchR;
        this.addIcon = imageView3;
        this.settingsIcon = imageView4;
        this.stepLabel = textView5;
    }
}
