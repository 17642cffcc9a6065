package counter;

import state.StateHolder;

/**
 * The colours of the item being selected (startColor) and of the one being left (endColor).
 */
public class ColorSegment implements StateHolder {
    public int startColor;
    public int endColor;
}
