/* Stand-in for Material's CarouselLayoutManager (Material 1.9 and later; the build keeps Material 1.4.0, the newest whose resources AAPT1 takes, and it has no carousel): a LinearLayoutManager (items in a plain row or column, no keyline masking) with the members the tree's carousel helpers read, under the release's obfuscated names. */
package com.google.android.material.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselBoundsHelper;

public class CarouselLayoutManager extends LinearLayoutManager {
    /** The height and the width, from the last layout. */
    public int o;
    public int n;
    /** The bounds along the orientation (kind 1 horizontal, 0 vertical). */
    public CarouselBoundsHelper p;

    public CarouselLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
        p = new CarouselBoundsHelper(HORIZONTAL, this, 1);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        o = getHeight();
        n = getWidth();
        if (p.orientation != getOrientation()) {
            p = new CarouselBoundsHelper(getOrientation(), this, L0() ? 1 : 0);
        }
        super.onLayoutChildren(recycler, state);
    }

    public int F() {
        return getPaddingBottom();
    }

    public int G() {
        return getPaddingLeft();
    }

    public int H() {
        return getPaddingRight();
    }

    public int I() {
        return getPaddingTop();
    }

    /** Whether the items run horizontally. */
    public boolean L0() {
        return getOrientation() == HORIZONTAL;
    }

    /** Whether the layout runs right to left. */
    public boolean M0() {
        return getLayoutDirection() == RecyclerView.LAYOUT_DIRECTION_RTL;
    }
}
