/*
 * Inflates the product row layout and binds its image, title and subtitle views, with inflate as
 * the only way to build one because the constructor is private. Lookups run image, then title,
 * then subtitle, and stop at the first absent view.
 */
package com.qualeren.sdk.search.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * Holds the views of a search product row (layout mocha_view_holder_search_product).
 */
public final class MochaViewHolderSearchProductBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView textViewTitle;
    public final TextView textViewSubtitle;

    private MochaViewHolderSearchProductBinding(ConstraintLayout root, ImageView imageView, TextView textViewTitle, TextView textViewSubtitle) {
        this.root = root;
        this.imageView = imageView;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
    }

    public static MochaViewHolderSearchProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.mocha_view_holder_search_product, parent, attachToParent);
        // id tracks the view being looked up, so the exception below names the right one: if only
        // the title is missing, id is text_view_title when the loop of checks falls through.
        int id = R.id.image_view;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.text_view_title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = R.id.text_view_subtitle;
                TextView subtitle = ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    // All three views were found, so no field is ever null; the root must be a
                    // ConstraintLayout for this cast to succeed.
                    return new MochaViewHolderSearchProductBinding((ConstraintLayout) view, imageView, title, subtitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
