/*
 * Mutable StateHolder holding one int counter, which starts at zero as Java's field default.
 */
package counter;

import state.StateHolder;

public final class CounterState implements StateHolder {
    public int value;
}
