/*
 * RecyclerView holder for a theme card: the binding's root becomes the row view, and the holder
 * keeps both the binding and the ThemesAdapter passed in.
 */
package app.themes;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ThemeCardBinding;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {

    public final ThemesAdapter adapter;
    public final ThemeCardBinding binding;

    public ThemeViewHolder(ThemesAdapter searchAdapter, ThemeCardBinding viewDataBinding) {
        super(viewDataBinding.root);
        this.adapter = searchAdapter;
        this.binding = viewDataBinding;
    }
}
