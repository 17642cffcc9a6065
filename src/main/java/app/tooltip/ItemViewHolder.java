/*
 * A minimal row holder for a chat text item. It keeps the binding, the styles and one
 * UpdateListener, and on each bind only asks that listener to update. Styles is null-checked but
 * the listener is not, so a null listener fails only at bind time.
 */
package app.tooltip;

import androidx.recyclerview.widget.RecyclerView;

import binders.Bindable;
import binders.UpdateListener;

import app.ui.binding2.ChatTextItemBinding;

import app.recompose.ChatStyles;

import util.Intrinsics;

public final class ItemViewHolder
        extends RecyclerView.ViewHolder
        implements Bindable {
    public final ChatTextItemBinding binding;
    public final ChatStyles styles;
    public final UpdateListener listener;

    public ItemViewHolder(ChatTextItemBinding binding, ChatStyles styles, UpdateListener listener) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(styles, "styles");
        this.binding = binding;
        this.styles = styles;
        this.listener = listener;
    }

    @Override
    public final void onBind() {
        this.listener.update();
    }
}
