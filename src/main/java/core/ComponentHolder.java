package core;

import injection.AppComponent;

/**
 * Holds the app-wide component that the program start builds; the toolbar and the suggestion strip
 * read the theme service and the keyboard analytics through it.
 */
public final class ComponentHolder {
    public static AppComponent component;

    private ComponentHolder() {
    }
}
