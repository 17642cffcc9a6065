package counter;

import state.StateHolder;

/**
 * Positions along the axis of the item being selected and of the one being left.
 */
public final class OffsetSegment implements StateHolder {
    public int startOffset;
    public int endOffset;
}
