/*
 * Holds an image-button binding for a RecyclerView row, using the binding's root as the item view
 * so adapters can reach its views.
 */
package vibes;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ImageButtonStateBinding;

public final class PrimaryViewHolder extends RecyclerView.ViewHolder {

    public final ImageButtonStateBinding binding;

    public PrimaryViewHolder(ImageButtonStateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
