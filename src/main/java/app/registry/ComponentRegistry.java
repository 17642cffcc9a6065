package app.registry;

import app.holder.ComponentHolder;

/** Where the program start registers the app component's holder; null until then, which readers check. */
public final class ComponentRegistry {
    public static ComponentHolder component;

    private ComponentRegistry() {
    }
}
