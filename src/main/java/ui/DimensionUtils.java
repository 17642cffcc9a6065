package ui;

/** A request handler's target: the options its answers are built with. */
public final class DimensionUtils {
    public final Object options;

    public DimensionUtils(Object options) {
        this.options = options;
    }
}
