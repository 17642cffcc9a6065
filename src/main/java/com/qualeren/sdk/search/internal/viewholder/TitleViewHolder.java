/*
 * Holds the title row of the search list, rooted at the binding's LinearLayout. The title text
 * color is taken from the shared styles once, at construction, so a later dark-mode change is not
 * picked up by an existing holder.
 */
package com.qualeren.sdk.search.internal.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.sdk.search.internal.theme.SearchThemeStyles;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import bindings.RateLimitOverlayBinding;

import util.Intrinsics;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public static final int NO_ID = 0;
    public final RateLimitOverlayBinding binding;
    public final ThumbnailHelper thumbnailHelper;
    public final int titleMargin;

    public TitleViewHolder(RateLimitOverlayBinding binding, SearchThemeStyles styles, ThumbnailHelper thumbnailHelper) {
        super((LinearLayout) binding.root);
        Intrinsics.checkNotNullParameter(styles, "styles");
        // The null check reports this parameter under the name viewHolderHelper.
        Intrinsics.checkNotNullParameter(thumbnailHelper, "viewHolderHelper");
        this.binding = binding;
        this.thumbnailHelper = thumbnailHelper;
        this.titleMargin = R.dimen.mocha_suggestions_quicklinks_list_title_margin;
        ((TextView) binding.title).setTextColor(styles.getTextColor());
    }
}
