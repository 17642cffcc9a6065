/*
 * RecyclerView holder that passes the row view to the base holder and keeps the given
 * PlaceholderImageView for later binding.
 */
package app.themes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.keyboard.utils.PlaceholderImageView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public final PlaceholderImageView imageView;

    public PlaceholderViewHolder(PlaceholderImageView imageView, View itemView) {
        super(itemView);
        this.imageView = imageView;
    }
}
