package com.calsara.keyboard.features.mainApp.themes.themes;

import android.view.View;

import app.livescore.MatchFilter;
import app.livescore.ui.FilterAdapter;

/**
 * A live score filter row's click: that row becomes the selected one, the rows are redrawn, and its
 * filter goes to the adapter's listener.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final int position;
    public final MatchFilter filter;

    public PositionClickListener(FilterAdapter adapter, int position, MatchFilter filter) {
        this.adapter = adapter;
        this.position = position;
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.listener.invoke(filter);
    }
}
