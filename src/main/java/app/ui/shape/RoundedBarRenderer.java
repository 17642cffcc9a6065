/*
 * Draws a TrackSegment as a bar from its start to its end along the settings' orientation, centred
 * across that axis on the given position, with a filled circle at that position. The bar is half
 * as thick as the segment's size. Each call rewrites the RectF that ShapeRenderer creates for
 * shape type 2 rather than allocating a new one.
 */
package app.ui.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import counter.TrackSegment;
import state.StateHolder;
import ui.settings.Orientation;
import ui.settings.PlayerSettings;

/**
 * Draws track segments as rounded bars.
 */
public final class RoundedBarRenderer extends ShapeRenderer {

    public RoundedBarRenderer(Paint paint, PlayerSettings playerSettings) {
        // Type 2 makes the base class create a RectF as drawTarget, which drawBar casts to.
        super(paint, playerSettings, 2);
    }

    /**
     * Draw the rectangular bar like a circular-stadium.
     */
    @Override
    public final void drawBar(Canvas canvas, StateHolder segment, int xPosition, int yPosition) {
        if (!(segment instanceof TrackSegment)) {
            // only track segments are drawn here
            return;
        }

        final TrackSegment bar = (TrackSegment) segment;
        final int a = bar.start;
        final int b = bar.end;
        // Half the bar's thickness, rounded down by integer division, so a size of 7 gives 3 and a
        // bar 6 pixels thick. For example, horizontal with start 20, end 120, size 10 and y 50
        // gives a rect from 20 to 120 by 45 to 55.
        final int offset = bar.size / 2;
        final int fontSize = ((PlayerSettings) host).fontSize,
                  color = ((PlayerSettings) host).colorValue,
                  bgcolor = ((PlayerSettings) host).backgroundColor;

        if (((PlayerSettings) host).getOrientation() == Orientation.HORIZONTAL) {
            ((RectF) drawTarget).left   = a;
            ((RectF) drawTarget).right  = b;
            ((RectF) drawTarget).top    = yPosition - offset;
            ((RectF) drawTarget).bottom = yPosition + offset;
        } else {
            ((RectF) drawTarget).left   = xPosition - offset;
            ((RectF) drawTarget).right  = xPosition + offset;
            ((RectF) drawTarget).top    = a;
            ((RectF) drawTarget).bottom = b;
        }

        ((Paint) receiver).setColor(color);
        // The circle is drawn first in colorValue, with fontSize as its radius.
        canvas.drawCircle(xPosition, yPosition, fontSize, (Paint) receiver);
        ((Paint) receiver).setColor(bgcolor);
        // The rect is drawn second in backgroundColor, so it covers the circle where they overlap.
        // Its corner radii are also fontSize.
        canvas.drawRoundRect(((RectF) drawTarget), fontSize, fontSize, (Paint) receiver);
    }
}
