package counter;

/**
 * A bar with its own thickness.
 */
public final class TrackSegment extends Segment {
    public int size;
}
