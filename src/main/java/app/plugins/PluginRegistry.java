package app.plugins;

import java.util.Set;

/** The set of keyboard plug-ins loaded for a host; kind says which merged role the instance plays. */
public final class PluginRegistry {
    public final int kind;
    public Set<Object> plugins;

    public PluginRegistry(int kind, int flags) {
        this.kind = kind;
    }
}
