package state;

/** A mutable holder of a piece of state. */
public interface StateHolder {
}
