package options;

/** An int option that the data-layer wiring hands out with the value it sets. */
public final class IntHolder {
    public int value;
}
