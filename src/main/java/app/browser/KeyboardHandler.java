/*
 * Holds three collaborators and, on release, casts the first two to narrower types to reorder
 * views, remove the view above the keyboard and restore the input connection.
 */
package app.browser;

import app.core.model.EditorAccess;
import app.core.model.ImeEditorConnection;
import app.core.model.ImeViewLayoutManager;
import app.core.model.ViewsHandler;

import nh.ContextHelper;

public final class KeyboardHandler {

    public final ViewsHandler primaryStore;
    public final EditorAccess secondaryStore;
    public final ContextHelper tracker;

    public KeyboardHandler(ViewsHandler primaryStore, EditorAccess secondaryStore, ContextHelper tracker) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.tracker = tracker;
    }

    /**
     * The casts throw ClassCastException unless the stored objects implement ImeViewLayoutManager
     * and ImeEditorConnection. The view changes run before the input connection is restored.
     */
    public final void release() {

        ((ImeViewLayoutManager) this.primaryStore).bringViewsToFront();
        ((ImeViewLayoutManager) this.primaryStore).removeViewAboveKeyboard();
        ((ImeEditorConnection) this.secondaryStore).restoreInputConnection();
    }

}
