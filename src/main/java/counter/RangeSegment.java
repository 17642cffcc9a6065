package counter;

/**
 * Colours plus the radii of the item being selected and of the one being left.
 */
public final class RangeSegment extends ColorSegment {
    public int startRadius;
    public int endRadius;
}
