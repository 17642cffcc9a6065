/*
 * RecyclerView holder for a theme row, rooted at the binding's root view, that keeps the binding
 * and its owning ThemesAdapter in fields.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.recyclerview.widget.RecyclerView;

import themesbinding.ItemThemeBinding;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ThemesAdapter adapter;
    public final ItemThemeBinding binding;

    public ThemeViewHolder(ThemesAdapter adapter, ItemThemeBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
