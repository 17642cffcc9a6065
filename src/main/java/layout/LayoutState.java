package layout;

/** The state of a grid layout being built: the span a new item takes. */
public final class LayoutState {
    public final int span;

    public LayoutState(int span) {
        this.span = span;
    }
}
