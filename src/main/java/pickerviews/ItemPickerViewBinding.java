/*
 * Inflates or wraps the item_picker_view row and exposes its root LinearLayout and its two
 * TextViews; inflate always inflates without attaching, adds the row to the parent itself when
 * asked, then hands off to bind, which looks up each required child by id and fails on the first
 * one the layout lacks.
 */
package pickerviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * View binding of layout item_picker_view: a settings row with a title and the picked value.
 */
public final class ItemPickerViewBinding {
    private final LinearLayout rootView;

    public final TextView title;

    public final TextView value;

    private ItemPickerViewBinding(LinearLayout rootView, TextView title, TextView value) {
        this.rootView = rootView;
        this.title = title;
        this.value = value;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPickerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the row itself rather than the parent, so
        // bind gets the row's root; the addView below gives the same attached result.
        View root = inflater.inflate(R.layout.item_picker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws naming the first required view the layout lacks.
     */
    public static ItemPickerViewBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the missing
        // view: if title is found but value is not, id is R.id.value and the message names it.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // A layout whose root is not a LinearLayout fails here with ClassCastException.
            return new ItemPickerViewBinding((LinearLayout) rootView, title, value);
        }
        // getResourceName turns the int id into its full "package:type/entry" name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
