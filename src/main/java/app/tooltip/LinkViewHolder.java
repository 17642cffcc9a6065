/*
 * Holds the views and collaborators for one chat text row with links. It keeps the binding,
 * styles, selector callback, copy listener and link navigator, and reads the vertical padding
 * once. On bind it updates only the copy listener. ActionLambda instances built with this holder
 * call onTextSelectorAction.
 */
package app.tooltip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binders.Bindable;
import binders.UpdateListener;

import app.ui.binding2.ChatTextItemBinding;

import app.recompose.ChatStyles;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import kotlin.jvm.functions.Function1;

import app.utils.LinkNavigator;

import util.Intrinsics;

public final class LinkViewHolder
        extends RecyclerView.ViewHolder
        implements Bindable {
    public final ChatTextItemBinding binding;
    public final ChatStyles styles;
    public final Function1 onTextSelectorAction;
    /**
     * Not null-checked, unlike styles. onBind dereferences it, so a null listener fails only when
     * the row is bound.
     */
    public final UpdateListener copyAction;
    public final LinkNavigator linkNavigator;
    public final int paddingVertical;

    public LinkViewHolder(ChatTextItemBinding binding, ChatStyles styles, Function1 onTextSelectorAction, UpdateListener copyAction, LinkNavigator linkNavigator) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(onTextSelectorAction, "onTextSelectorAction");
        Intrinsics.checkNotNullParameter(linkNavigator, "linkNavigator");
        View view = binding.root;
        this.binding = binding;
        this.styles = styles;
        this.onTextSelectorAction = onTextSelectorAction;
        this.copyAction = copyAction;
        this.linkNavigator = linkNavigator;
        // Converted once to whole pixels for the screen density, so binds reuse the value.
        this.paddingVertical = view.getContext().getResources().getDimensionPixelSize(R.dimen.mocha_jalbedor_text_item_view_padding_vertical);
    }

    @Override
    public final void onBind() {
        this.copyAction.update();
    }
}
