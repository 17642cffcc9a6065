/*
 * Binds the item_link_view layout to typed fields. Both inflate overloads inflate the row, and
 * only the three-argument one can add it to a parent. Either way the root is handed to bind, which
 * finds the chevron, icon and text by id and wraps them with the root. If any of the three is
 * absent, bind throws instead.
 */
package com.qualeren.sdk.internal.framework.database;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * View binding of layout item_link_view: a settings row with an icon, a label and an optional
 * chevron.
 */
public final class ItemLinkViewBinding {
    private final LinearLayout rootView;

    public final ImageView chevron;

    public final ImageView icon;

    public final TextView text;

    private ItemLinkViewBinding(LinearLayout rootView, ImageView chevron, ImageView icon, TextView text) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.icon = icon;
        this.text = text;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Not attached to parent, as a list row must not be.
     */
    public static ItemLinkViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemLinkViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and added by hand when asked, so bind always receives the
        // row's own root rather than the parent.
        View root = inflater.inflate(R.layout.item_link_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws naming the first required view the layout lacks.
     */
    public static ItemLinkViewBinding bind(View rootView) {
        int id;
        // The lookups run in the order chevron, icon, text. Whichever fails first leaves id
        // pointing at that view for the message below, so a layout lacking both icon and text
        // reports R.id.icon.
        missingId: {
            id = R.id.chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ItemLinkViewBinding((LinearLayout) rootView, chevron, icon, text);
        }
        // getResourceName turns the missing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
