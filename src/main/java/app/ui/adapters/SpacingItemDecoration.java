/*
 * Sets RecyclerView item offsets from one spacing value, with kind choosing the rule that decides
 * which sides get the gap. The StickerPacksFragment constructor fixes kind 1 and reads the spacing
 * from a dimension resource. The two-int constructor takes the spacing first and the kind second.
 * RecyclerView calls getItemOffsets once per child, and each rule writes only the sides listed in
 * its case.
 */
package app.ui.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import keyboard.stickers.StickerPacksFragment;
import util.Intrinsics;

// Item spacing; "kind" picks which sides receive the spacing.
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Kinds 1 to 4 have their own rules; 0 and any other value use the default rule.
     */
    public final int kind;
    public final int spacing;

    public SpacingItemDecoration(StickerPacksFragment stickerPacksFragment) {
        this.kind = 1;
        // getDimensionPixelSize converts the resource to whole pixels, which suits the integer
        // offsets written into the Rect.
        this.spacing = stickerPacksFragment.getResources().getDimensionPixelSize(R.dimen.main_app_stickers_pack_item_margin_vertical);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int i = this.kind;
        int spacing = this.spacing;
        switch (i) {
            default:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Default rule: every item after the first gets left spacing. Position 0 and -1,
                // the value for a view no longer in the adapter, get none.
                if (recyclerView.getChildAdapterPosition(view) > 0) {
                    rect.left = spacing;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int position = recyclerView.getChildAdapterPosition(view);
                // A view with no adapter position (-1) gets no offsets. Otherwise each item gets
                // top spacing and the last one also gets bottom spacing, so n items give n + 1
                // gaps. For example, with 3 items, positions 0, 1 and 2 each get top spacing and
                // position 2 also gets bottom spacing.
                if (position != -1) {
                    rect.top = spacing;
                    if (position == state.getItemCount() - 1) {
                        rect.bottom = spacing;
                    }
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Kinds 2 and 4 pad every side, so two neighbouring items end up twice the spacing
                // apart.
                rect.left = spacing;
                rect.right = spacing;
                rect.top = spacing;
                rect.bottom = spacing;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int gridPosition = recyclerView.getChildAdapterPosition(view);
                rect.top = 0;
                // Even positions get right spacing and odd positions get none, while every item
                // gets bottom spacing. For example, position 4 gets right = spacing and position 5
                // gets right = 0. Position -1 gives -1 % 2 == -1 in Java, so it is treated like an
                // odd position.
                rect.right = gridPosition % 2 == 0 ? spacing : 0;
                rect.bottom = spacing;
                rect.left = 0;
                break;
            case 4:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                rect.left = spacing;
                rect.right = spacing;
                rect.top = spacing;
                rect.bottom = spacing;
                break;
        }
    }

    /**
     * The spacing comes first and the kind second, the reverse of the field order.
     */
    public SpacingItemDecoration(int i, int i2) {
        this.kind = i2;
        this.spacing = i;
    }
}
