/*
 * Keeps an ImageContainerBinding for one list row and hands the binding's e field to the w1_2
 * superclass.
 */
package app.mivilor;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding.ImageContainerBinding;

public final class FilterViewHolder extends w1_2 {
    public final ImageContainerBinding binding;

    public FilterViewHolder(ImageContainerBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
