/*
 * Draws round handles. The shape type chosen at construction decides which segment subtype is
 * accepted and which of its values replace the settings' defaults. drawHandleOffset styles one
 * item by comparing its position with the settings' speed, rank and timeout values, whose roles
 * change with the enabled flag. drawHandle draws a circle at the given point plus a second circle
 * taken from the segment. Each case returns without drawing if the segment has the wrong subtype.
 * The shared paint's color is set before every circle.
 */
package app.ui.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.dialog.ReceiverRegistration;
import counter.CircleSegment;
import counter.ColorSegment;
import counter.CounterState;
import counter.OffsetSegment;
import counter.RangeSegment;
import state.StateHolder;
import ui.settings.Orientation;
import ui.settings.PlayerSettings;

public final class TypedShapeRenderer extends ReceiverRegistration {
    /**
     * Selects the switch case in both draw methods. In drawHandleOffset, 1 and any value outside
     * 0, 2 and 3 fall to the OffsetSegment case. In drawHandle, every value except 1 falls to the
     * CounterState case.
     */
    public final int shapeType;

    public TypedShapeRenderer(Paint paint, PlayerSettings playerSettings, int shapeType) {
        super(paint, playerSettings);
        this.shapeType = shapeType;
    }

    /*
     * Draws the circle of the item at pos around (x, y); shapeType picks which
     * segment values change its color, radius or offset.
     */
    public final void drawHandleOffset(Canvas canvas, StateHolder segment, int pos, int x, int y) {
        final Orientation horizontal = Orientation.HORIZONTAL;
        int color;
        int radius;
        int rank;
        int speed;
        int timeout;
        int start = 0;

        // Every case starts from backgroundColor and fontSize and replaces them only at the two
        // marker positions. When enabled, the markers are speed then rank; when disabled, they are
        // rank then timeout.
        switch (shapeType) {
            // color taken from the segment
            case 0:
                if (!(segment instanceof ColorSegment))
                    break;
                ColorSegment bar = (ColorSegment) segment;
                final int startColor = bar.startColor;
                final int endColor = bar.endColor;
                color = ((PlayerSettings) host).backgroundColor;
                radius = ((PlayerSettings) host).fontSize;
                rank = ((PlayerSettings) host).rank;
                speed = ((PlayerSettings) host).speed;
                timeout = ((PlayerSettings) host).timeout;
                // The first match wins, so if speed equals rank, that position gets startColor.
                if (((PlayerSettings) host).enabled) {
                    // For example, if enabled with speed 0 and rank 5, position 0 gets startColor,
                    // position 5 gets endColor and every other position keeps backgroundColor.
                    if (pos == speed) color = startColor;
                    else if (pos == rank) color = endColor;
                } else {
                    if (pos == rank) color = startColor;
                    else if (pos == timeout) color = endColor;
                }
                ((Paint) receiver).setColor(color);
                canvas.drawCircle(x, y, radius, (Paint) receiver);
                break;
            // radius and color taken from the segment
            case 2:
                if (!(segment instanceof RangeSegment))
                    break;
                RangeSegment range = (RangeSegment) segment;
                int startRadius = range.startRadius;
                int endRadius = range.endRadius;
                color = ((PlayerSettings) host).backgroundColor;
                radius = ((PlayerSettings) host).fontSize;
                rank = ((PlayerSettings) host).rank;
                speed = ((PlayerSettings) host).speed;
                timeout = ((PlayerSettings) host).timeout;
                // Here the radius changes along with the color. For example, if disabled with rank
                // 2 and timeout 6, position 2 gets startRadius and startColor.
                if (((PlayerSettings) host).enabled) {
                    if (pos == speed) {
                        radius = startRadius;
                        color = range.startColor;
                    } else if (pos == rank) {
                        radius = endRadius;
                        color = range.endColor;
                    }
                } else {
                    if (pos == rank) {
                        radius = startRadius;
                        color = range.startColor;
                    } else if (pos == timeout) {
                        radius = endRadius;
                        color = range.endColor;
                    }
                }
                ((Paint) receiver).setColor(color);
                canvas.drawCircle(x, y, (float) radius, (Paint) receiver);
                break;
            // Behaves the same as case 2.
            case 3:
                if (!(segment instanceof RangeSegment))
                    break;
                RangeSegment range1 = (RangeSegment) segment;
                int startRadius1 = range1.startRadius;
                int endRadius1 = range1.endRadius;
                color = ((PlayerSettings) host).backgroundColor;
                radius = ((PlayerSettings) host).fontSize;
                rank = ((PlayerSettings) host).rank;
                speed = ((PlayerSettings) host).speed;
                timeout = ((PlayerSettings) host).timeout;
                if (((PlayerSettings) host).enabled) {
                    if (pos == speed) {
                        radius = startRadius1;
                        color = range1.startColor;
                    } else if (pos == rank) {
                        radius = endRadius1;
                        color = range1.endColor;
                    }
                } else {
                    if (pos == rank) {
                        radius = startRadius1;
                        color = range1.startColor;
                    } else if (pos == timeout) {
                        radius = endRadius1;
                        color = range1.endColor;
                    }
                }
                ((Paint) receiver).setColor(color);
                canvas.drawCircle(x, y, (float) radius, (Paint) receiver);
                break;
            // Moves the circle along the main axis instead of resizing it. The first marker keeps
            // backgroundColor and startOffset. Every other position gets colorValue, and the
            // second marker also moves to endOffset.
            default:
                if (!(segment instanceof OffsetSegment))
                    break;
                OffsetSegment bar1 = (OffsetSegment) segment;
                color = ((PlayerSettings) host).backgroundColor;
                int col = ((PlayerSettings) host).colorValue;
                radius = ((PlayerSettings) host).fontSize;
                rank = ((PlayerSettings) host).rank;
                speed = ((PlayerSettings) host).speed;
                timeout = ((PlayerSettings) host).timeout;
                start = bar1.startOffset;
                // For example, if enabled with speed 2, rank 4, startOffset 10 and endOffset 90:
                // position 2 draws at 10 in backgroundColor, position 4 at 90 in colorValue and
                // position 3 at 10 in colorValue.
                if (((PlayerSettings) host).enabled) {
                    if (pos != speed) {
                        if (pos == rank) start = bar1.endOffset;
                        color = col;
                    }
                } else if (pos != timeout) {
                    if (pos == rank) start = bar1.endOffset;
                    color = col;
                }
                ((Paint) receiver).setColor(color);
                // The offset replaces x when the orientation is horizontal and y otherwise. The
                // other coordinate comes from the arguments.
                if (((PlayerSettings) host).getOrientation() == horizontal) {
                    canvas.drawCircle(start, y, radius, (Paint) receiver);
                } else {
                    canvas.drawCircle(x, start, radius, (Paint) receiver);
                }
                break;
        }
    }

    /**
     * Draws a circle at the position and one at the segment's position.
     */
    public final void drawHandle(Canvas canvas, StateHolder segment, int x, int y) {
        final Orientation horizontal = Orientation.HORIZONTAL;

        // Some local names do not match their values. color holds the segment's value, which is a
        // position; radius holds colorValue; colorValue holds fontSize. Case 1 reuses these
        // variables with different contents.
        switch (shapeType) {
            default:
                if (!(segment instanceof CounterState))
                    break;
                CounterState shape = (CounterState) segment;
                int color  = shape.value;
                int radius = ((PlayerSettings) host).colorValue;
                int col  = ((PlayerSettings) host).backgroundColor;
                int colorValue = ((PlayerSettings) host).fontSize;

                ((Paint) receiver).setColor(radius);
                // The first circle sits at the given point in colorValue, with fontSize as its
                // radius.
                canvas.drawCircle((float) x, (float) y, (float) colorValue, (Paint) receiver);
                ((Paint) receiver).setColor(col);
                // The second circle, in backgroundColor, is placed at the segment's value along
                // the main axis and keeps the argument on the cross axis.
                if (((PlayerSettings) host).getOrientation() == horizontal) {
                    canvas.drawCircle(color, y, (float) colorValue, (Paint) receiver);
                } else {
                    canvas.drawCircle(x, color, (float) colorValue, (Paint) receiver);
                }
                break;
            case 1:
                if (!(segment instanceof CircleSegment))
                    break;
                CircleSegment arc = (CircleSegment) segment;
                color  = ((PlayerSettings) host).colorValue;
                radius = ((PlayerSettings) host).backgroundColor;
                col    = ((PlayerSettings) host).fontSize;

                ((Paint) receiver).setColor(color);
                // As in the default case, the first circle sits at the given point in colorValue,
                // with fontSize as its radius.
                canvas.drawCircle(x, y, col, (Paint) receiver);
                ((Paint) receiver).setColor(radius);
                // The second circle uses the segment's own radius. When the orientation is
                // vertical, its x and y are swapped, so the segment's coordinates are read along
                // and across the main axis.
                if (((PlayerSettings) host).getOrientation() == horizontal) {
                    canvas.drawCircle((float) arc.x, (float) arc.y, (float) arc.radius, (Paint) receiver);
                } else {
                    canvas.drawCircle((float) arc.y, (float) arc.x, (float) arc.radius, (Paint) receiver);
                }
                break;
        }
    }
}
