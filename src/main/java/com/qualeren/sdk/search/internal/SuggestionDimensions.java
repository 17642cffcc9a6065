/*
 * Reads six suggestion and separator sizes from the recycler view's resources once, as whole
 * pixels, and keeps the view for later context lookups. The values are final, so they do not
 * follow later resource or configuration changes; only a new instance picks up new values.
 */
package com.qualeren.sdk.search.internal;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class SuggestionDimensions {
    public final RecyclerView recyclerView;
    public final int brandHeight;
    public final int productHeight;
    public final int suggestionHeight;
    public final int separatorHeight;
    public final int separatorTopMargin;
    public final int separatorBottomMargin;

    /**
     * Storing a CustomRecyclerView as a RecyclerView relies on CustomRecyclerView being a
     * RecyclerView subclass; a null view fails at the first getContext.
     */
    public SuggestionDimensions(CustomRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        brandHeight = recyclerView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.mocha_suggestion_brand_height);
        productHeight = recyclerView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.mocha_suggestion_product_height);
        suggestionHeight = recyclerView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.mocha_search_widget_suggestion_height);
        separatorHeight = recyclerView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.mocha_search_widget_separator_height);
        separatorTopMargin = recyclerView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.mocha_search_widget_separator_top_margin);
        separatorBottomMargin = recyclerView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.mocha_search_widget_separator_bottom_margin);
    }

    /**
     * Asks the view each time rather than caching the context.
     */
    public final Context getContext() {
        return recyclerView.getContext();
    }
}
