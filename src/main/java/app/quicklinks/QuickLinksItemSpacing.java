/*
 * Item decoration for the horizontal quick-links list. It reads one margin dimension and derives
 * half of it. For each child with an adapter position, it sets the top and bottom to the full
 * margin and the sides to half, then widens the first item's left edge and the last item's right
 * edge.
 */
package app.quicklinks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d1_2;
import androidx.recyclerview.widget.s1_2;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import math.MathUtils;

import util.Intrinsics;

public final class QuickLinksItemSpacing extends d1_2 {
  public final int verticalMargin;

  public final int halfMargin;

  public QuickLinksItemSpacing(Context context) {
    Resources resources = context.getResources();
    this.verticalMargin = resources.getDimensionPixelSize(R.dimen.mocha_quick_links_plugin_list_vertical_margin);
    // For example, a 14 px margin gives 7, so two neighbours together leave 14 px between them,
    // matching the outer edges.
    this.halfMargin = MathUtils.roundToInt(verticalMargin / 2f);
  }

  @Override public void d(Rect outRect, View view, RecyclerView parent,
      s1_2 state) {
    int pos;
    Intrinsics.q(outRect, "outRect");
    Intrinsics.q(view, "view");
    Intrinsics.q(parent, "parent");
    Intrinsics.q(state, "state");
    pos = parent.getChildAdapterPosition(view);
    // -1 is RecyclerView.NO_POSITION; such a view keeps whatever outRect already holds.
    if(pos == -1) {
      return;
    }
    // Full margin on the outer edges, half of it on each side between neighbouring items.
    outRect.top = this.verticalMargin;
    outRect.bottom = this.verticalMargin;
    outRect.left = this.halfMargin;
    outRect.right = this.halfMargin;
    // The first item returns here, so when the list has one item its right edge keeps the half
    // margin.
    if(pos == 0) {
      outRect.left = this.verticalMargin;
      return;
    }
    // If state.b() is 0 or less, the last-item check is skipped; when pos equals state.b() - 1,
    // for example b() = 5 and pos 4, the right side gets the full margin.
    if(state.b() <= 0) {
      return;
    }
    if(pos == state.b() - 1) {
      outRect.right = this.verticalMargin;
    }
  }
}
