package plugins;

import java.util.Collections;

/** The keyboard's default plugin factory: a keyboard whose host app gives it no plugins of its own has none. */
public final class PluginLambdas {
    public static final callbacks.Callback1 pluginSetLoader = ime -> Collections.emptySet();

    private PluginLambdas() {
    }
}
