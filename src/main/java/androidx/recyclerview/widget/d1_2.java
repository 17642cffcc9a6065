/** RecyclerView's ItemDecoration under its obfuscated name; hands on to androidx.recyclerview.widget.RecyclerView.ItemDecoration. */
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

public abstract class d1_2 extends RecyclerView.ItemDecoration {
    /** getItemOffsets. */
    public abstract void d(Rect outRect, View view, RecyclerView parent, s1_2 state);

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        d(outRect, view, parent, new s1_2(state));
    }
}
