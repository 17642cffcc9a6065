/*
 * Gives the grid layout the number of spans each position takes, based on the themes adapter's
 * view types.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ThemesSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ThemesFragment fragment;
    public final int spanCount;

    public ThemesSpanSizeLookup(ThemesFragment fragment, int spanCount) {
        this.fragment = fragment;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        // The bounds check runs first, so getItemViewType is asked only about positions inside
        // items; with spanCount 3, a type-0 item fills a row while other items sit three to a row,
        // and positions past items get 1.
        ThemesAdapter adapter = fragment.getThemesAdapter();
        // items of view type 0 take the whole row
        return position < adapter.items.size() && adapter.getItemViewType(position) == 0 ? spanCount : 1;
    }
}
