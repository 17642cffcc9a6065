/*
 * Keeps the PlaceholderImageView passed to the superclass in a typed field, so
 * PlaceholderAdapter.g reaches it with one cast.
 */
package app.mivilor;

import androidx.recyclerview.widget.w1_2;

import com.qualeren.keyboard.utils.PlaceholderImageView;

public final class PlaceholderViewHolder extends w1_2 {
    public final PlaceholderImageView placeholderView;

    public PlaceholderViewHolder(PlaceholderImageView placeholderImageView) {
        super(placeholderImageView);
        this.placeholderView = placeholderImageView;
    }
}
