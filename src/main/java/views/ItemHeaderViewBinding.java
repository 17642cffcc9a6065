/*
 * Binds the item_header_view layout to typed fields. inflate creates the view tree, and bind then
 * finds the title TextView and wraps it together with the root LinearLayout.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * View binding of layout item_header_view: a section title in the settings list.
 */
public final class ItemHeaderViewBinding {
    private final LinearLayout rootView;

    public final TextView title;

    private ItemHeaderViewBinding(LinearLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still gives the root layout params from parent; it is added
        // only on request. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws naming the title view when the layout lacks it.
     */
    public static ItemHeaderViewBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast needs the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        return new ItemHeaderViewBinding((LinearLayout) rootView, title);
    }
}
