/*
 * Adds even pixel insets around each RecyclerView item; the dp amount is converted to pixels once,
 * in the constructor, and applied in getItemOffsets.
 */
package app.tooltip;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import numbers.NumberUtils;

import util.Intrinsics;

public final class SpacingItemDecoration
        extends RecyclerView.ItemDecoration {
    /**
     * The pixel value is fixed when the decoration is built, so a later density change is not
     * picked up by this instance.
     */
    public final int spacing;

    public SpacingItemDecoration(Context context, int spacingDp) {
        // Density is multiplied first and the product is rounded. For example, density 2.625 and
        // 8 dp give 21 px.
        this.spacing = NumberUtils
                .roundToInt(context.getResources().getDisplayMetrics().density * spacingDp);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Every item has spacing below it and none above except the first, so neighbours are one
        // spacing apart, not two. With 21 px, item 0 gets 21 px above and each gap is 21 px. A
        // view with no adapter position gives -1 and gets no top inset.
        int position = parent.getChildAdapterPosition(view);
        int spacing = this.spacing;
        // Only the first item gets spacing above it.
        if (position == 0) {
            outRect.top = spacing;
        }
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
    }
}
