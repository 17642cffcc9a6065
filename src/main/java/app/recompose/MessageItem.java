/*
 * List entry wrapping one ChatMessage with its id, position index and highlight flag. Equality and
 * hashing use all four fields, so the same message at another index or highlight state counts as a
 * different item. toString gives a short debug form tagged by sender, or LOADING for the loading
 * placeholder.
 */
package app.recompose;

import java.util.Arrays;

import app.messages.ChatMessage;

public final class MessageItem extends ViewItem {
    public final int id;
    public final int index;
    public final ChatMessage message;
    public final boolean highlighted;

    public MessageItem(int id, int index, ChatMessage message, boolean highlighted) {
        super();
        wi.q_2.q(message, "message");
        this.id = id;
        this.index = index;
        this.message = message;
        this.highlighted = highlighted;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    // A message with this id stands for a reply still loading.
    public final boolean isLoading() {
        return this.message.id == Integer.MIN_VALUE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageItem)) {
            return false;
        }
        MessageItem messageItem = (MessageItem) obj;
        return this.id == messageItem.id && this.index == messageItem.index && wi.q_2.d(this.message, messageItem.message) && this.highlighted == messageItem.highlighted;
    }

    @Override
    public final int hashCode() {
        // The hash is ((id*31 + index)*31 + message hash)*31, plus 1 when highlighted. With id 2,
        // index 3, message hash 5 and highlighted, that is ((62+3)*31+5)*31+1 = 62621.
        return ((this.message.hashCode() + (((this.id * 31) + this.index) * 31)) * 31) + (this.highlighted ? 1 : 0);
    }

    @Override
    public final String toString() {
        String format;
        String str;
        if (isLoading()) {
            // A loading message prints as msg-:'LOADING', with an empty sender tag.
            format = String.format("msg-%s:'%s'", Arrays.copyOf(new Object[]{"", "LOADING"}, 2));
            wi.q_2.p(format, "format(this, *args)");
        } else {
            // Sender ordinal 0 prints bot and 1 prints usr; any other ordinal throws instead of
            // printing.
            int ordinal = this.message.sender.ordinal();
            if (ordinal == 0) {
                str = "bot";
            } else {
                if (ordinal != 1) {
                    throw new i0.r_2(12, 0);
                }
                str = "usr";
            }
            // For example, a user message with text hi prints msg-usr:'hi'.
            format = String.format("msg-%s:'%s'", Arrays.copyOf(new Object[]{str, this.message.text}, 2));
            wi.q_2.p(format, "format(this, *args)");
        }
        return format;
    }
}
