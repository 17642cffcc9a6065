package com.qualeren.sdk.search.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * Holds the separator row of the search list (layout mocha_view_holder_separator), a single text view.
 */
public final class MochaViewHolderSeparatorBinding {
    public final TextView root;

    private MochaViewHolderSeparatorBinding(TextView root) {
        this.root = root;
    }

    public static MochaViewHolderSeparatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MochaViewHolderSeparatorBinding((TextView) inflater.inflate(R.layout.mocha_view_holder_separator, parent, attachToParent));
    }
}
