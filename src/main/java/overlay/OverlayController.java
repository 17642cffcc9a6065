package overlay;

import app.core.model.ViewsHandler;

/** A view shown over the keyboard and toolbar: the layout manager it is shown in, and what it does when it stops. */
public abstract class OverlayController {
    public final ViewsHandler layoutManager;

    protected OverlayController(ViewsHandler layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onStop();
}
