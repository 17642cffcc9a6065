/*
 * Binds the item_input_view layout to typed fields. inflate inflates the row, attaching it to a
 * parent if asked, and hands the root to bind. bind finds the title and text field by id and
 * either wraps them with the root or throws. Callers place the row with getRoot and fill it
 * through inputField and title.
 */
package com.qualeren.sdk.internal.framework.database;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * View binding of layout item_input_view: a settings row with a title and a text field.
 */
public final class ItemInputViewBinding {
    private final LinearLayout rootView;

    public final EditText inputField;

    public final TextView title;

    private ItemInputViewBinding(LinearLayout rootView, EditText inputField, TextView title) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemInputViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and added by hand, so the view returned is the row itself
        // rather than the parent.
        View root = inflater.inflate(R.layout.item_input_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws naming the first required view the layout lacks.
     */
    public static ItemInputViewBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id still set to that view, so the exception names it; a
        // missing title reports R.id.title.
        missingId: {
            id = R.id.input_field;
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws.
            return new ItemInputViewBinding((LinearLayout) rootView, inputField, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
