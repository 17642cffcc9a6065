/*
 * Adds item creation and item acceptance to the toolbar controller contract.
 */
package app.keyboard2;

import app.core.model.ToolbarController;

public interface ItemCallback extends ToolbarController {
    Object createItem();

    void acceptItem(Object obj);
}
