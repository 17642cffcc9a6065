/*
 * Wraps a separator binding and the shared theme styles for a plain text row, with no click
 * handling and no view-model lookup.
 */
package com.qualeren.sdk.search.internal.viewholder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.sdk.search.internal.MochaViewHolderSeparatorBinding;
import com.qualeren.sdk.search.internal.theme.SearchThemeStyles;

import util.Intrinsics;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final MochaViewHolderSeparatorBinding binding;
    public final SearchThemeStyles styles;

    public TextViewHolder(MochaViewHolderSeparatorBinding binding, SearchThemeStyles styles) {
        super(binding.root);
        // A null binding fails earlier, at binding.root in the super call, before this styles
        // check runs.
        Intrinsics.checkNotNullParameter(styles, "styles");
        this.binding = binding;
        this.styles = styles;
    }
}
