package cells;

/** An item laid out in a grid, at its position. */
public class LayoutItem {
    public final int position;

    public LayoutItem(int position) {
        this.position = position;
    }
}
