package items;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.w0;

import kotlin.jvm.functions.Function1;

/** A list of items; onItemClick receives the clicked item (PositionClickListener kind 0). */
public class ItemAdapter extends w0 {
    public final Function1 onItemClick;
    public List items = new ArrayList();

    public ItemAdapter(Function1<? super Item, ?> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int b() {
        return items.size();
    }
}
