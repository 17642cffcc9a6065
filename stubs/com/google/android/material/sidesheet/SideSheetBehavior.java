/* Stand-in for Material's SideSheetBehavior (Material 1.8 and later; the build keeps Material 1.4.0, the newest whose resources AAPT1 takes, and it has no side sheet): the members the tree's side-sheet helpers read, under the release's obfuscated names. The sheet sits on the right edge and goes straight to the state it settles to, without animation. */
package com.google.android.material.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import app.sidesheet.SideSheetEdgeHelper;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** The geometry of the edge the sheet is on. */
    public final SideSheetEdgeHelper a = new SideSheetEdgeHelper(this, 1);
    /** Whether the sheet can be dragged. */
    public boolean g = true;
    /** The sheet's state. */
    public int h = STATE_EXPANDED;
    /** How far a fling carries the sheet when deciding to hide it. */
    public float k = 0.1f;
    /** The sheet's width, the parent's width, the parent's inner edge and the sheet's inner margin, from the last layout. */
    public int l;
    public int m;
    public int n;
    public int o;
    /** The sheet, and the sibling whose margin follows it. */
    public WeakReference<View> p;
    public WeakReference<View> q;
    /** The state callbacks (none are added here). */
    public final Set<Object> u = new LinkedHashSet<>();

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (p == null) {
            p = new WeakReference<>(child);
        }
        parent.onLayoutChild(child, layoutDirection);
        l = child.getWidth();
        m = parent.getWidth();
        n = parent.getLeft();
        ViewGroup.LayoutParams params = child.getLayoutParams();
        o = params instanceof ViewGroup.MarginLayoutParams ? a.getInnerMargin((ViewGroup.MarginLayoutParams) params) : 0;
        moveTo(child, h == STATE_HIDDEN ? a.getHiddenOffset() : a.getExpandedOffset());
        return true;
    }

    /** Takes the state. */
    public void s(int state) {
        h = state;
    }

    /** Moves the sheet to where the state puts it, then takes the state. */
    public void t(View child, boolean released, int state) {
        moveTo(child, state == STATE_HIDDEN ? a.getHiddenOffset() : a.getExpandedOffset());
        s(state);
    }

    private static void moveTo(View child, int left) {
        ViewCompat.offsetLeftAndRight(child, left - child.getLeft());
    }
}
