/*
 * Drives a SideSheetBehavior from drag-helper callbacks. A touch is accepted only on the sheet
 * view, movement is held to a horizontal band with the top fixed, and a second view's margin
 * follows the sheet. On release the callback picks expanded or hidden and passes it to the
 * behavior's t method. All edge-dependent geometry comes from the behavior's SideSheetEdgeHelper,
 * where edge 0 selects one set of bounds and any other value the opposite set.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.work.scheduling.AudioLog;

import drag.DragCallback;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import text.Strings;

public final class SideSheetDragCallback extends DragCallback {
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        SideSheetEdgeHelper helper = sideSheetBehavior.a;
        int min;
        // For edge 0 the bounds are -l and o; for another edge with m = 1080, l = 300 and o = 0,
        // the helper gives hidden 1080 and expanded max(0, 1080 - 300 - 0) = 780, so
        // AudioLog.clamp gets 780 and 1080.
        switch (helper.edge) {
            case 0:
                min = -helper.behavior.l;
                break;
            default:
                min = helper.getExpandedOffset();
                break;
        }
        int max;
        switch (helper.edge) {
            case 0:
                max = helper.behavior.o;
                break;
            default:
                max = helper.behavior.m;
                break;
        }
        return AudioLog.clamp(i, min, max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int i10) {
        // Returning the current top keeps the sheet from moving vertically during any drag.
        return view.getTop();
    }

    @Override
    public final int getViewDragRange(View view) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        return sideSheetBehavior.l + sideSheetBehavior.o;
    }

    @Override
    public final void onStateChanged(int i10) {
        if (i10 == 1) {
            SideSheetBehavior sideSheetBehavior = this.behavior;
            if (sideSheetBehavior.g) {
                sideSheetBehavior.s(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i10, int i11) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        Reference reference = sideSheetBehavior.q;
        View view2 = reference != null ? (View) reference.get() : null;
        // The second view comes from reference q and is skipped when that reference is null or
        // cleared or the view has no params yet; its params must be MarginLayoutParams or the cast
        // throws.
        if (view2 != null && view2.getLayoutParams() != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
            SideSheetEdgeHelper helper = sideSheetBehavior.a;
            int left = view.getLeft();
            int right = view.getRight();
            // Margins change only while the sheet's left is at most m: for edge 0 the left margin
            // takes the sheet's right coordinate, otherwise the right margin becomes m minus left,
            // e.g. 1080 - 780 = 300.
            switch (helper.edge) {
                case 0:
                    if (left <= helper.behavior.m)
                        layoutParams.leftMargin = right;
                    break;
                default:
                    if (left <= helper.behavior.m)
                        layoutParams.rightMargin = helper.behavior.m - left;
            }

            // Setting the params again makes the view apply the changed margin.
            view2.setLayoutParams(layoutParams);
        }
        Set set = sideSheetBehavior.u;
        if (!set.isEmpty()) {
            sideSheetBehavior.a.getFraction(i10);
            Iterator it = set.iterator();
            if (it.hasNext()) {
                Strings.checkCast(it.next());
                throw null;
            }
        }
    }

    // Decide el estado final al soltar el sheet
    @Override
    public final void onViewReleased(View view, float f9, float f10) {
        int expandedOffset;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        SideSheetEdgeHelper helper = sideSheetBehavior.a;
        // For edge 0 a positive x velocity, otherwise a negative one, settles expanded. Failing
        // that, when isPastDismissThreshold holds, the sheet hides on a horizontal fling faster
        // than 500 or when shouldHide holds, else it expands. Any remaining non-zero, mostly
        // horizontal velocity hides it.
        if (helper.isSettlingOutward(f9)) {
            expandedOffset = SideSheetBehavior.STATE_EXPANDED;
        } else {
            if (helper.isPastDismissThreshold(view, f9)) {
                expandedOffset = (helper.isFlingingOut(f9, f10) || helper.shouldHide(view)) ? SideSheetBehavior.STATE_HIDDEN : SideSheetBehavior.STATE_EXPANDED;
            } else if (f9 != 0.f && (Math.abs(f9) > Math.abs(f10))) {
                expandedOffset = SideSheetBehavior.STATE_HIDDEN;
            } else {
                // With no deciding velocity the nearer target wins: left 900 against expanded 780
                // and hidden 1080 gives 120 < 180, so expanded, and a tie goes to hidden.
                expandedOffset = view.getLeft();
                if (Math.abs(expandedOffset - helper.getExpandedOffset())
                        < Math.abs(expandedOffset - helper.getHiddenOffset())) {
                    expandedOffset = SideSheetBehavior.STATE_EXPANDED;
                } else {
                    expandedOffset = SideSheetBehavior.STATE_HIDDEN;
                }
            }
        }
        sideSheetBehavior.t(view, true, expandedOffset);
    }

    @Override
    public final boolean tryCaptureView(View view, int i10) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        // Capture is refused while h equals 1; otherwise only the view held by reference p is
        // captured, and none when p is null or cleared.
        if (sideSheetBehavior.h == 1) {
            return false;
        }
        Reference reference = sideSheetBehavior.p;
        return reference != null && reference.get() == view;
    }
}
