/*
 * Routes a click on a feed item to one of three callbacks on MiviLorInteractions, chosen by the
 * action number fixed at construction: 0 calls onSelect, 1 calls onPlay and any other value calls
 * onMore. Each callback receives the item and the position captured when the listener was created,
 * boxed as an Integer. The position is not looked up again at click time.
 */
package app.mivilor;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final ItemView item;
    public final int position;
    public final MiviLorInteractions owner;

    public ItemClickListener(MiviLorInteractions miviLorInteractions, ItemView itemView, int position, int action) {
        this.action = action;
        this.owner = miviLorInteractions;
        this.item = itemView;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.position;
        ItemView item = this.item;
        MiviLorInteractions owner = this.owner;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                owner.onSelect.invoke(item, Integer.valueOf(position));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                owner.onPlay.invoke(item, Integer.valueOf(position));
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                owner.onMore.invoke(item, Integer.valueOf(position));
                return;
        }
    }
}
