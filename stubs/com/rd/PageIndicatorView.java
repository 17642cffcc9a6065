/* Stand-in for page-indicator-view's PageIndicatorView (com.romandanylyk, not served here): a plain view drawing the library's default count of three dots, the selected one (clamped to them, as the library does) in the selected color; it links to no ViewPager. */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private static final int DEFAULT_COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept only for isDynamicCount; measuring and drawing always use DEFAULT_COUNT. In the
     * library, a dynamic count follows the linked ViewPager's adapter.
     */
    private boolean dynamicCount;
    private int radiusPx;
    private int selectedColor = 0xFFFFFFFF;
    private int unselectedColor = 0x33FFFFFF;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radiusPx = dpToPx(6);
    }

    public boolean isDynamicCount() {
        return dynamicCount;
    }

    public void setDynamicCount(boolean dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    /** The dot radius in dp. */
    public int getRadius() {
        return Math.round(radiusPx / getResources().getDisplayMetrics().density);
    }

    public void setRadius(int radiusDp) {
        radiusPx = dpToPx(Math.max(radiusDp, 0));
        requestLayout();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    public void setSelection(int position) {
        selection = Math.max(0, Math.min(position, DEFAULT_COUNT - 1));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = radiusPx * 2;
        int width = diameter * DEFAULT_COUNT + radiusPx * (DEFAULT_COUNT - 1) + getPaddingLeft() + getPaddingRight();
        int height = diameter + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + radiusPx;
        for (int i = 0; i < DEFAULT_COUNT; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(getPaddingLeft() + radiusPx + i * radiusPx * 3f, y, radiusPx, paint);
        }
    }

    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
