/*
 * Abstract binding with one label and a mutable NamedItem viewState that ToggleTextBindingImpl
 * reads when b refreshes the label.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.k_2;

import app.items.NamedItem;

public abstract class ToggleTextBinding extends k_2 {

    public final TextView label;
    public NamedItem viewState;

    public ToggleTextBinding(Object obj, View view, TextView textView) {
        super(1, view, obj);
        this.label = textView;
    }
}
