/*
 * Holds the views and collaborators for one chat text row in a RecyclerView, with the binding's
 * root as the item view. The constructor keeps the styles, the selector callback, both listeners
 * and the link navigator, and reads the vertical padding once. On each bind the holder refreshes
 * the select listener first and the copy listener second.
 */
package app.tooltip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binders.Bindable;
import binders.RefreshListener;
import binders.UpdateListener;

import app.ui.binding2.ChatTextItemBinding;

import kotlin.jvm.functions.Function1;

import app.utils.LinkNavigator;

import app.recompose.ChatStyles;

import util.Intrinsics;

import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class ClickableTextViewHolder
        extends RecyclerView.ViewHolder
        implements Bindable {
    public final ChatTextItemBinding binding;
    public final ChatStyles styles;
    /**
     * TextSelectorLambda instances built with this holder call it with OPEN, SHARE, COPY or
     * SELECT_ALL.
     */
    public final Function1 onTextSelectorAction;
    /**
     * Unlike styles, neither listener is null-checked in the constructor. onBind dereferences
     * both, so a null listener only fails when the row is bound.
     */
    public final RefreshListener copyAction;
    public final UpdateListener selectAction;
    public final LinkNavigator linkNavigator;
    public final int paddingVertical;

    public static final int defaultPadding = 0;
    public static int $r8$clinit;

    public ClickableTextViewHolder(ChatTextItemBinding binding, ChatStyles styles, Function1 onTextSelectorAction, RefreshListener copyAction, UpdateListener selectAction, LinkNavigator linkNavigator) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(onTextSelectorAction, "onTextSelectorAction");
        Intrinsics.checkNotNullParameter(linkNavigator, "linkNavigator");
        View view = binding.root;
        this.binding = binding;
        this.styles = styles;
        this.onTextSelectorAction = onTextSelectorAction;
        this.copyAction = copyAction;
        this.selectAction = selectAction;
        this.linkNavigator = linkNavigator;
        // The lookup converts the dimension resource to whole pixels for the current screen
        // density. Reading it once per holder keeps the lookup out of every bind.
        this.paddingVertical = view.getContext().getResources().getDimensionPixelSize(R.dimen.mocha_jalbedor_text_item_view_padding_vertical);
    }

    /**
     * The select listener updates before the copy listener on every bind.
     */
    @Override
    public final void onBind() {
        this.selectAction.update();
        this.copyAction.update();
    }
}
