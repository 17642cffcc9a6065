/*
 * Recycler view holder for a header cell. It passes the binding's e view to the base holder and
 * keeps the whole binding for later use.
 */
package app.emoji;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding2.ImageButtonStateBinding;

public final class HeaderViewHolder extends w1_2 {
    public final ImageButtonStateBinding binding;

    public HeaderViewHolder(ImageButtonStateBinding imageButtonStateBinding) {
        super(imageButtonStateBinding.e);
        this.binding = imageButtonStateBinding;
    }
}
