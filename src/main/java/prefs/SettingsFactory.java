package prefs;

import admob.ListenerRegistry;

/**
 * The graph's provider of the ListenerRegistry that the app component shares as settingsProvider
 * (read by the plug-in set for the AdMob view).
 */
public final class SettingsFactory {
    /** Builds a new, empty ListenerRegistry on each get(). */
    public static final ij.a_2<ListenerRegistry> provider = ListenerRegistry::new;

    private SettingsFactory() {
    }
}
