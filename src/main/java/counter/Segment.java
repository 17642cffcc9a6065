package counter;

import state.StateHolder;

/**
 * A bar from start to end along the indicator's axis.
 */
public class Segment implements StateHolder {
    public int start;
    public int end;
}
