package holders;

import app.core.model.KeyboardHost;
import app.settings.ContextComponent;

import injection.AppComponent;

/** Pairs the app-wide component with the keyboard host for a toolbar button that needs both. */
public final class ComponentHolder {
    public final AppComponent appComponent;
    public final KeyboardHost host;

    public ComponentHolder(ContextComponent appComponent, KeyboardHost host) {
        this.appComponent = (AppComponent) appComponent;
        this.host = host;
    }
}
