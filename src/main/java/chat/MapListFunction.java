/*
 * Turns a fixed list of ChatMessage objects into MessageItem entries built with the view model's
 * displayConfig, for use as a one-argument list update. Mode 0 combines the new items with the
 * list passed in through kj.p_2.l1; any other mode ignores the passed list's contents and returns
 * just the new items.
 */
package chat;

import app.recompose.MessageItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import app.messages.ChatMessage;
import wi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapListFunction extends Lambda implements Function1 {
    public final int mode;
    public final List messages;
    public final StickerPacksViewModel viewModel;

    public MapListFunction(List list, StickerPacksViewModel stickerPacksViewModel, int i) {
        super(1);
        this.mode = i;
        this.messages = list;
        this.viewModel = stickerPacksViewModel;
    }

    /**
     * Items are rebuilt on every call, each from the message id, the view model's current
     * displayConfig, the message itself and false; every element of messages must be a ChatMessage
     * or the cast throws.
     */
    public final List apply(List list) {
        switch (this.mode) {
            case 0: {
                // The argument is checked under the name old here; the other branch checks it as
                // an unused parameter.
                Intrinsics.q(list, "old");
                Collection collection = (Collection) list;
                Iterable iterable = this.messages;
                StickerPacksViewModel stickerPacksViewModel = this.viewModel;
                ArrayList arrayList = new ArrayList(kj.m_2.I0(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ChatMessage chatMessage = (ChatMessage) it.next();
                    stickerPacksViewModel.getClass();
                    arrayList.add(new MessageItem(chatMessage.id, stickerPacksViewModel.displayConfig, chatMessage, false));
                }
                return kj.p_2.l1(arrayList, collection);
            }
            default: {
                Intrinsics.q(list, "<anonymous parameter 0>");
                Iterable iterable2 = this.messages;
                StickerPacksViewModel stickerPacksViewModel2 = this.viewModel;
                ArrayList arrayList2 = new ArrayList(kj.m_2.I0(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    ChatMessage chatMessage2 = (ChatMessage) it2.next();
                    stickerPacksViewModel2.getClass();
                    arrayList2.add(new MessageItem(chatMessage2.id, stickerPacksViewModel2.displayConfig, chatMessage2, false));
                }
                return arrayList2;
            }
        }
    }

    @Override // vj.Function1
    public final Object invoke(Object obj) {
        // Both cases do the same thing, since the mode switch happens inside apply; a non-List
        // argument fails the cast.
        switch (this.mode) {
            case 0:
                return apply((List) obj);
            default:
                return apply((List) obj);
        }
    }
}
