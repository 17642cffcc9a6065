package contexts;

import app.settings.ActivityEventHandler;

import ui.activation.ActivityHolder;

/** The activity handler the app's handler list starts with. */
public final class ScopeContexts {
    public static final ActivityEventHandler base = ActivityHolder.instance;

    private ScopeContexts() {
    }
}
