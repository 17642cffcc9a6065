package drag;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * AndroidX's ViewDragHelper.Callback under the names its subclasses use: the position clamps and the position change
 * (without the deltas), the horizontal drag range and the drag state change hand on to the real callback's methods.
 */
public abstract class DragCallback extends ViewDragHelper.Callback {
    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }

    public int getViewDragRange(View child) {
        return 0;
    }

    public void onStateChanged(int state) {
    }

    public void onViewPositionChanged(View changedView, int left, int top) {
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        return clampViewPositionHorizontal(child, left);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return clampViewPositionVertical(child, top);
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return getViewDragRange(child);
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        onStateChanged(state);
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        onViewPositionChanged(changedView, left, top);
    }
}
