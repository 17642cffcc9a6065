package app.holder;

import app.settings.ContextComponent;

/**
 * Holds the app-wide component (an injection.AppComponent) that the program start builds; the
 * theme code reads its application context through it.
 */
public final class ComponentHolder {
    public final ContextComponent component;

    public ComponentHolder(ContextComponent component) {
        this.component = component;
    }
}
