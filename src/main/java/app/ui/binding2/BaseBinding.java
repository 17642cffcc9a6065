package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

/**
 * Base binding for a layout exposing its root and a title text view.
 */
public abstract class BaseBinding extends k_2 {

    public final ConstraintLayout root;
    public final TextView titleText;

    public BaseBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        // Zero observable local fields, so no field changes are tracked.
        super(0, view, obj);
        this.root = constraintLayout;
        this.titleText = textView;
    }
}
