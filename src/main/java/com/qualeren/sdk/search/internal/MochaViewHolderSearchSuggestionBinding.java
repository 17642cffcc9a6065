/*
 * Inflates the suggestion row and binds its single text view; the root is kept as a plain View, so
 * the layout may use any root type. A missing text view fails inflation with a
 * NullPointerException naming R.id.text_view.
 */
package com.qualeren.sdk.search.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * Holds the views of a search suggestion row (layout mocha_view_holder_search_suggestion).
 */
public final class MochaViewHolderSearchSuggestionBinding {
    public final View root;
    public final TextView textView;

    /**
     * Private, so only inflate creates bindings and both fields are always non-null.
     */
    private MochaViewHolderSearchSuggestionBinding(View root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    public static MochaViewHolderSearchSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.mocha_view_holder_search_suggestion, parent, attachToParent);
        TextView textView = ViewBindings.findChildViewById(view, R.id.text_view);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
        }
        return new MochaViewHolderSearchSuggestionBinding(view, textView);
    }
}
