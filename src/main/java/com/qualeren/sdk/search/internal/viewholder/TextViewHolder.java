/*
 * Wraps a plain text row whose root view is the binding's TextView. It keeps the binding and the
 * shared styles, but unlike the other search holders it sets no click listener and needs no search
 * component.
 */
package com.qualeren.sdk.search.internal.viewholder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.sdk.internal.framework.database.JsonOptions;
import com.qualeren.sdk.search.internal.theme.SearchThemeStyles;

import util.Intrinsics;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final JsonOptions binding;
    public final SearchThemeStyles styles;

    public TextViewHolder(JsonOptions binding, SearchThemeStyles styles) {
        super((TextView) binding.text);
        Intrinsics.checkNotNullParameter(styles, "styles");
        this.binding = binding;
        this.styles = styles;
    }
}
