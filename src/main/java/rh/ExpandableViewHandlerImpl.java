package rh;

import app.core.model.ViewsHandler;

/**
 * Sizes the keyboard content through the IME's views handler, as ExpandableRecyclerView does: the
 * current height is the keyboard content's height, and a new height is applied to it without
 * adjusting the insets.
 */
public final class ExpandableViewHandlerImpl implements ExpandableViewHandler {
    public final ViewsHandler viewsHandler;

    public ExpandableViewHandlerImpl(ViewsHandler viewsHandler) {
        this.viewsHandler = viewsHandler;
    }

    @Override
    public ViewsHandler getLayoutManager() {
        return viewsHandler;
    }

    @Override
    public int currentHeight() {
        return viewsHandler.getKeyboardContentHeight();
    }

    @Override
    public void setHeight(int height) {
        viewsHandler.setKeyboardHeight(height, false);
    }

    @Override
    public void update(int height) {
        setHeight(height);
    }
}
