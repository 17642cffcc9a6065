/*
 * Reads row heights for suggestion lists from dimension resources, in pixels, and uses them with
 * the list's current height to trim an item list to the leading rows that fit. Brand results,
 * product results and other results each have their own height; any item that is not a
 * SearchResultItem counts as a separator plus its top and bottom margins.
 */
package com.qualeren.sdk.search.internal;

import android.content.Context;

import com.qualeren.sdk.Brand;
import com.qualeren.sdk.Product;

import java.util.ArrayList;
import java.util.List;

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
     * Sizes are read once here, so they reflect the resources at construction time.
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

    public final Context getContext() {
        return recyclerView.getContext();
    }

    /**
     * The leading items whose rows fit into the list's height; all of them while the list has no height yet.
     */
    public final List filterList(List items) {
        int available = recyclerView.getHeight();
        // Before the view is laid out its height is 0, so nothing is cut.
        if (available <= 0) {
            return items;
        }
        ArrayList fitting = new ArrayList();
        int used = 0;
        for (Object item : items) {
            int rowHeight;
            // Brand and Product must be tested before the plain SearchResultItem case, which would
            // otherwise catch them.
            if (item instanceof SearchResultItem && ((SearchResultItem) item).result instanceof Brand) {
                rowHeight = brandHeight;
            } else if (item instanceof SearchResultItem && ((SearchResultItem) item).result instanceof Product) {
                rowHeight = productHeight;
            } else if (item instanceof SearchResultItem) {
                rowHeight = suggestionHeight;
            } else {
                rowHeight = separatorTopMargin + separatorHeight + separatorBottomMargin;
            }
            used += rowHeight;
            // A row ending exactly at the edge is kept. With 200 px and rows of 80, 80 and 60,
            // used goes 80, 160, 220, so two items return; the loop stops at the first overflow
            // and tries no later, smaller rows.
            if (used > available) {
                break;
            }
            fitting.add(item);
        }
        return fitting;
    }
}
