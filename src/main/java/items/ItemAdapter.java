package items;

import kotlin.jvm.functions.Function1;

/** A list of items; onItemClick receives the clicked item. */
public class ItemAdapter {
    public final Function1<? super Item, ?> onItemClick;

    public ItemAdapter(Function1<? super Item, ?> onItemClick) {
        this.onItemClick = onItemClick;
    }
}
