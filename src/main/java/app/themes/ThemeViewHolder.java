/*
 * Holds one theme row: the binding's root view becomes the RecyclerView holder's item view, and
 * the binding and the ThemesAdapter it is given are kept in final fields.
 */
package app.themes;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.ThemeStateBinding;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {

    public final ThemesAdapter adapter;
    public final ThemeStateBinding binding;

    public ThemeViewHolder(ThemesAdapter searchAdapter, ThemeStateBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.adapter = searchAdapter;
        this.binding = viewDataBinding;
    }
}
