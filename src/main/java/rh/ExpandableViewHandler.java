package rh;

import app.core.model.ViewsHandler;

/**
 * Resizes an expandable panel shown as keyboard content: ExpandableNestedLayout reads the current
 * height and sets a new one while it is dragged or animated.
 */
public interface ExpandableViewHandler {
    ViewsHandler getLayoutManager();

    int currentHeight();

    /** Sets the height at the end of a drag. */
    void setHeight(int height);

    /** Sets the height on each frame of an animation. */
    void update(int height);
}
