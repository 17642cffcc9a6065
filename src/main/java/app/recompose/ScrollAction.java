/*
 * Saves and restores the chat list's scroll position through a shared wj.x_2 holder. Variant 0
 * stores the layout manager's first visible item position in the holder's b field, and the other
 * variant reads that field back and scrolls the list there. A restore only moves the list when
 * both instances share the same holder and the saving one has run first.
 */
package app.recompose;

import app.ui.binding2.ChatViewBinding;
import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView;

public final class ScrollAction extends wj.l_2 implements vj.a_2 {
    public final int variant;
    public final wj.x_2 position;
    public final ChatScreenPresenter presenter;

    public ScrollAction(wj.x_2 position, ChatScreenPresenter chatScreenPresenter, int i) {
        super(0);
        this.variant = i;
        this.position = position;
        this.presenter = chatScreenPresenter;
    }

    // Variant 0 remembers the first visible position, the other scrolls back to it.
    public final void perform() {
        switch (this.variant) {
            case 0:
                this.position.b = this.presenter.layoutManager.findFirstVisibleItemPosition();
                return;
            default:
                Integer num = (Integer) this.position.b;
                // If nothing has been stored yet, the list stays where it is.
                if (num != null) {
                    int targetPosition = num.intValue();
                    ChatViewBinding chatViewBinding = this.presenter.binding;
                    wi.q_2.n(chatViewBinding);
                    ((JalbedorTextChatView) chatViewBinding.list).scrollToPosition(targetPosition);
                }
                return;
        }
    }

    @Override
    public final Object c() {
        jj.q_2 unit = jj.q_2.a;
        switch (this.variant) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
