package counter;

import state.StateHolder;

/**
 * A circle at (x, y) with its radius.
 */
public final class CircleSegment implements StateHolder {
    public int x;
    public int y;
    public int radius;
}
