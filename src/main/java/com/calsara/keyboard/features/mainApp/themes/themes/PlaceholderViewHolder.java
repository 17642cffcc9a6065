/*
 * RecyclerView holder whose item view is a PlaceholderImageView, kept in a typed field so callers
 * need not cast itemView.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.keyboard.utils.PlaceholderImageView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public final PlaceholderImageView imageView;

    public PlaceholderViewHolder(PlaceholderImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
