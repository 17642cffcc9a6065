package widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A tab's view: its content (the visible children) may be narrower than the tab itself. */
public class AdvertViewHolder extends LinearLayout {
    public AdvertViewHolder(Context context) {
        super(context);
    }

    /** From the leftmost to the rightmost edge of the visible children. */
    public int getContentWidth() {
        int left = Integer.MAX_VALUE;
        int right = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                left = Math.min(left, child.getLeft());
                right = Math.max(right, child.getRight());
            }
        }
        return left == Integer.MAX_VALUE ? 0 : right - left;
    }

    /** From the top to the bottom edge of the visible children. */
    public int getContentHeight() {
        int top = Integer.MAX_VALUE;
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                top = Math.min(top, child.getTop());
                bottom = Math.max(bottom, child.getBottom());
            }
        }
        return top == Integer.MAX_VALUE ? 0 : bottom - top;
    }
}
