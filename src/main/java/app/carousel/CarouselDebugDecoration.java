/*
 * Draws debug lines over a carousel RecyclerView after its items are drawn, one line per entry in
 * the keylines list. The paint is built once and has its width and colour reset on each draw pass.
 * Line ends come from the CarouselLayoutManager, so the view must use that layout manager or the
 * cast fails.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import graphics.ColorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final Paint keylinePaint;
    /**
     * Starts as an empty unmodifiable list, so nothing is drawn until the field is replaced.
     */
    public List<Keyline> keylines = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.keylinePaint = paint;
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        // The resource dimension replaces the constructor's width of 5 on every pass.
        this.keylinePaint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (Keyline keyline : this.keylines) {
            // getClass() throws NullPointerException on a null keyline, which stops the draw.
            keyline.getClass();
            ThreadLocal threadLocal = ColorUtils.threadLocal;
            // The blend factor is fixed at 0, so the keyline colour stays magenta.
            this.keylinePaint.setColor(Color.argb((int) (((1.0f - 0.0f) * Color.alpha(-65281)) + (Color.alpha(-16776961) * 0.0f)), (int) ((Color.red(-65281) * (1.0f - 0.0f)) + (Color.red(-16776961) * 0.0f)), (int) ((Color.green(-65281) * (1.0f - 0.0f)) + (Color.green(-16776961) * 0.0f)), (int) ((Color.blue(-16776961) * 0.0f) + (Color.blue(-65281) * (1.0f - 0.0f)))));
            // When L0() is true a vertical line is drawn at x = 0; otherwise a horizontal line is
            // drawn at y = 0.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).L0()) {
                keyline.getClass();
                float endPadding = ((CarouselLayoutManager) recyclerView.getLayoutManager()).p.getEndPadding();
                keyline.getClass();
                canvas.drawLine(0.0f, endPadding, 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).p.getStartBound(), this.keylinePaint);
            } else {
                float startPadding = ((CarouselLayoutManager) recyclerView.getLayoutManager()).p.getStartPadding();
                keyline.getClass();
                float endBound = ((CarouselLayoutManager) recyclerView.getLayoutManager()).p.getEndBound();
                keyline.getClass();
                canvas.drawLine(startPadding, 0.0f, endBound, 0.0f, this.keylinePaint);
            }
        }
    }
}
