/*
 * Wraps a single PlaceholderImageView as the row view for placeholder entries in the sticker pack
 * list.
 */
package keyboard.stickers;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.keyboard.utils.PlaceholderImageView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
  public PlaceholderViewHolder(PlaceholderImageView placeholderView) {
    super(placeholderView);
  }
}
