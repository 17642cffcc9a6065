/*
 * RecyclerView holder whose item view is the binding's root; it keeps the owning StickerAdapter
 * and the ItemBinding for the code that fills the row.
 */
package app.model;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final StickerAdapter parent;
    public final ItemBinding binding;

    public ItemViewHolder(StickerAdapter stickerAdapter, ItemBinding itemBinding) {
        super(itemBinding.root);
        this.parent = stickerAdapter;
        this.binding = itemBinding;
    }
}
