/*
 * Dispatches a click to one of three handlers chosen by kind, casting the untyped source and
 * target fields to the types that handler expects. Kind 0 sends a theme item model and the stored
 * position to the adapter's click callback. Kind 1 updates a selection adapter's selected position
 * before reporting the option. Any other kind sends a theme entry to the host callback of the
 * app.themes ThemesAdapter. The second constructor always builds kind 1.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.ThemeStateBinding;
import themes.ThemeItem;
import options.OptionItem;
import selectionui.SelectionAdapter;
import themesbinding.ItemThemeBinding;

public final class ThemeClickListener implements View.OnClickListener {
    // selects which of the merged click handlers this instance performs
    public final int kind;
    public final Object source;
    public final Object target;
    /**
     * Position captured when the listener is built; it is passed to the callbacks as is, not read
     * again at click time.
     */
    public final int position;

    /**
     * Kind 0 expects an ItemThemeBinding and ThemesAdapter, any other kind except 1 a theme
     * state binding and the keyboard panel's ThemesAdapter.
     */
    public ThemeClickListener(ViewDataBinding binding, RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        source = binding;
        target = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    ItemThemeBinding binding = (ItemThemeBinding) source;
                    ThemesAdapter adapter = (ThemesAdapter) target;
                    ThemeItemViewModel item = binding.item;
                    // A binding with no item bound yet is ignored, so the callback is never
                    // invoked with null.
                    if (item != null) {
                        adapter.onItemClick.invoke(item, position);
                    }
                    return;
                }
            case 1:
                {
                    SelectionAdapter adapter = (SelectionAdapter) source;
                    OptionItem item = (OptionItem) target;
                    // refresh and the position update run only when a different row is clicked,
                    // refresh first; clicking the already selected option still reports the item.
                    if (adapter.selectedPosition != position) {
                        adapter.refresh();
                        adapter.selectedPosition = position;
                    }
                    adapter.onItemClick.invoke(item);
                    return;
                }
            default:
                {
                    ThemeStateBinding binding = (ThemeStateBinding) source;
                    app.themes.ThemesAdapter adapter = (app.themes.ThemesAdapter) target;
                    ThemeItem entry = binding.themeItem;
                    // As in kind 0, a click on a binding with no theme entry does nothing.
                    if (entry != null) {
                        adapter.getHost().invoke(entry, position);
                    }
                    return;
                }
        }
    }

    public ThemeClickListener(SelectionAdapter adapter, int position, OptionItem item) {
        kind = 1;
        source = adapter;
        this.position = position;
        target = item;
    }
}
