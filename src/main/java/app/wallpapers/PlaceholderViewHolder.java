/*
 * RecyclerView holder whose item view is a PlaceholderImageView and which keeps a placeholder
 * Drawable for binding.
 */
package app.wallpapers;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.keyboard.utils.PlaceholderImageView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public final PlaceholderImageView imageView;
    public final Drawable placeholder;

    public PlaceholderViewHolder(PlaceholderImageView imageView, Drawable placeholder) {
        super(imageView);
        this.imageView = imageView;
        this.placeholder = placeholder;
        // Clipping to the outline stops the inner image from drawing outside its outline shape.
        imageView.getImage().setClipToOutline(true);
    }
}
