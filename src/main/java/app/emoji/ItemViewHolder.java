/*
 * Recycler view holder for an item cell. It passes the binding's e view to the base holder and
 * keeps the binding.
 */
package app.emoji;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding2.ImageButtonBinding;

public final class ItemViewHolder extends w1_2 {
    public final ImageButtonBinding binding;

    public ItemViewHolder(ImageButtonBinding imageButtonBinding) {
        super(imageButtonBinding.e);
        this.binding = imageButtonBinding;
    }

}
