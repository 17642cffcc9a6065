/*
 * Keeps a toggle-text binding with a RecyclerView row whose item view is that binding's root.
 */
package vibes;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ToggleTextBinding;

public final class SecondaryViewHolder extends RecyclerView.ViewHolder {

    public final ToggleTextBinding binding;

    public SecondaryViewHolder(ToggleTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
