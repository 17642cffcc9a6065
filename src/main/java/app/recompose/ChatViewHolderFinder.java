/*
 * Maps a child View of the chat list to its RecyclerView.ViewHolder by asking the stored
 * JalbedorTextChatView for it. invoke is the generic entry point: it casts its Object argument to
 * View and forwards it to findViewHolder, so a non-View argument fails with a ClassCastException.
 */
package app.recompose;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView;

public final class ChatViewHolderFinder extends wj.l_2 implements vj.b_2 {
    public final int variant;
    public final JalbedorTextChatView chatView;

    public ChatViewHolderFinder(JalbedorTextChatView jalbedorTextChatView, int i) {
        super(1);
        this.variant = i;
        this.chatView = jalbedorTextChatView;
    }

    public final RecyclerView.ViewHolder findViewHolder(View view) {
        switch (this.variant) {
            case 0:
                wi.q_2.q(view, "view");
                // Both variants ask the same chat view, so the result never depends on the
                // variant.
                return this.chatView.getChildViewHolder(view);
            default:
                wi.q_2.q(view, "view");
                return this.chatView.getChildViewHolder(view);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return findViewHolder((View) obj);
            default:
                return findViewHolder((View) obj);
        }
    }
}
