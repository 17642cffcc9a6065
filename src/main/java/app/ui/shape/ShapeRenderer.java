/*
 * Base renderer that prepares a reusable drawing object according to a shape type and draws a
 * Segment as a rounded bar with a circle at the given position. The settings and the paint come
 * from the inherited host and receiver fields, cast to PlayerSettings and Paint on each draw.
 * RoundedBarRenderer overrides drawBar and reuses the same rect with a thickness taken from the
 * segment.
 */
package app.ui.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.dialog.ReceiverRegistration;
import counter.Segment;
import state.StateHolder;
import ui.settings.Orientation;
import ui.settings.PlayerSettings;

public class ShapeRenderer extends ReceiverRegistration {
    /**
     * A RectF for type 2, otherwise a stroke Paint. drawBar casts it to RectF, so only instances
     * built with type 2 can call drawBar.
     */
    public final Object drawTarget;

    // shapeType 2 draws into a rect; any other type uses a stroke paint, which gets the
    // settings' stroke width unless shapeType is 1
    public ShapeRenderer(Paint paint, PlayerSettings playerSettings, int shapeType) {
        super(paint, playerSettings);

        if (shapeType == 2) {
            drawTarget = new RectF();
        } else {
            drawTarget = new Paint();
            ((Paint) drawTarget).setStyle(Paint.Style.STROKE);
            ((Paint) drawTarget).setAntiAlias(true);

            if (shapeType != 1) {
                ((Paint) drawTarget).setStrokeWidth(playerSettings.elevation);
            }
        }
    }

    /**
     * Draws a circle at the position and the segment as a rounded bar.
     */
    public void drawBar(Canvas canvas, StateHolder segment, int xPosition, int yPosition) {
        // Any other holder returns without drawing anything.
        if (!(segment instanceof Segment)) {
            // only segments are drawn here
            return;
        }

        final Segment bar = (Segment) segment;
        final int a = bar.start;
        final int b = bar.end;
        final int fontSize = ((PlayerSettings) host).fontSize;
        final int col = ((PlayerSettings) host).colorValue;
        final int bgcol = ((PlayerSettings) host).backgroundColor;

        // Here the bar's half-thickness is fontSize, which is also the corner radius. For example,
        // fontSize 8 at y 50 spans 42 to 58, and rounding the 16-pixel-tall ends by 8 makes them
        // full semicircles.
        if (((PlayerSettings) host).getOrientation() == Orientation.HORIZONTAL) {
            ((RectF) drawTarget).left   = a;
            ((RectF) drawTarget).right  = b;
            ((RectF) drawTarget).top    = yPosition - fontSize;
            ((RectF) drawTarget).bottom = yPosition + fontSize;
        } else {
            ((RectF) drawTarget).left   = xPosition - fontSize;
            ((RectF) drawTarget).right  = xPosition + fontSize;
            ((RectF) drawTarget).top    = a;
            ((RectF) drawTarget).bottom = b;
        }

        ((Paint) receiver).setColor(col);
        // The circle is drawn before the bar, so the bar in backgroundColor covers it where they
        // overlap.
        canvas.drawCircle(xPosition, yPosition, fontSize, (Paint) receiver);
        ((Paint) receiver).setColor(bgcol);
        canvas.drawRoundRect(((RectF) drawTarget), fontSize, fontSize, (Paint) receiver);
    }
}
