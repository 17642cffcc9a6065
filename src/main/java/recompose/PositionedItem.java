package recompose;

import cells.LayoutItem;

/** An item placed in the grid: its position, the span it takes, the item, and whether it is full width. */
public final class PositionedItem {
    public final int position;
    public final int span;
    public final LayoutItem item;
    public final boolean fullWidth;

    public PositionedItem(int position, int span, LayoutItem item, boolean fullWidth) {
        this.position = position;
        this.span = span;
        this.item = item;
        this.fullWidth = fullWidth;
    }
}
