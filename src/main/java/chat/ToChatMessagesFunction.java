/*
 * Builds a MessageItem from the stored ChatMessage (its id, the EventBus displayConfig, the
 * message and false) and returns a list from it. Mode 0 passes the item together with the old list
 * to kj.p_2.n1; any other mode ignores the input and passes the item alone to s.a_2.g0.
 */
package chat;

import app.recompose.MessageItem;
import events.EventBus;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import app.messages.ChatMessage;
import wi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToChatMessagesFunction extends Lambda implements Function1 {
    public final int mode;
    public final EventBus context;
    public final ChatMessage message;

    public ToChatMessagesFunction(EventBus chatContext, ChatMessage chatMessage, int i) {
        super(1);
        this.mode = i;
        this.context = chatContext;
        this.message = chatMessage;
    }

    /**
     * The list is only read in mode 0; other modes only check it for null.
     */
    public final List apply(List list) {
        switch (this.mode) {
            case 0: {
                Intrinsics.q(list, "old");
                Collection collection = (Collection) list;
                EventBus chatContext = this.context;
                chatContext.getClass();
                ChatMessage chatMessage = this.message;
                return kj.p_2.n1(new MessageItem(chatMessage.id, chatContext.displayConfig, chatMessage, false), collection);
            }
            default: {
                Intrinsics.q(list, "it");
                EventBus chatContext2 = this.context;
                chatContext2.getClass();
                ChatMessage chatMessage2 = this.message;
                return s.a_2.g0(new MessageItem(chatMessage2.id, chatContext2.displayConfig, chatMessage2, false));
            }
        }
    }

    @Override // vj.Function1
    public final Object invoke(Object obj) {
        // Both branches are the same; the mode choice is made inside apply.
        switch (this.mode) {
            case 0:
                return apply((List) obj);
            default:
                return apply((List) obj);
        }
    }
}
