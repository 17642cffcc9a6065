package tiles;

import android.content.Context;
import android.widget.FrameLayout;

import content.ContentItem;
import kotlin.jvm.functions.Function1;

/** A content tile; a click hands its item to onItemClick. */
public class TileView extends FrameLayout {
    public Function1<? super ContentItem, ?> onItemClick;

    public TileView(Context context) {
        super(context);
    }
}
