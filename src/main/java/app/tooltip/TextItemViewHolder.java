package app.tooltip;

import androidx.recyclerview.widget.RecyclerView;

import app.recompose.ChatStyles;
import app.ui.binding2.ChatTextItemBinding;
import app.utils.LinkNavigator;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The holder of a robot reply while a prompt is active: its text actions go to onTextSelectorAction
 * and a long reply that is expanded scrolls the list to the bottom.
 */
public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public final ChatTextItemBinding binding;
    public final ChatStyles styles;
    public final Function1 onTextSelectorAction;
    public final Function0 scrollToBottom;
    public final LinkNavigator linkNavigator;
    /** Vertical padding in pixels, read from the dimension resource once per holder. */
    public final int verticalPadding;

    public TextItemViewHolder(ChatTextItemBinding binding, ChatStyles styles, Function1 onTextSelectorAction,
            Function0 scrollToBottom, LinkNavigator linkNavigator) {
        super(binding.root);
        this.binding = binding;
        this.styles = styles;
        this.onTextSelectorAction = onTextSelectorAction;
        this.scrollToBottom = scrollToBottom;
        this.linkNavigator = linkNavigator;
        this.verticalPadding = binding.root.getContext().getResources()
                .getDimensionPixelSize(R.dimen.mocha_jalbedor_text_item_view_padding_vertical);
    }
}
