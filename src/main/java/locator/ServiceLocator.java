package locator;

import analytics.Analytics;

import app.theme2.ThemeRepository;

import db.ContentPanelType;

import injection.AppComponent;
import injection.ProviderHolder;

/** The app graph's singletons that the main app's injectors read, from the graph pb.Installer builds. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    private static AppComponent app() {
        return (AppComponent) ContentPanelType.privateInstance;
    }

    public static Analytics analytics() {
        return app().getAnalytics();
    }

    public static ThemeRepository themeRepository() {
        return (ThemeRepository) app().getSessionManager();
    }

    /** The theme and pack sync listeners. */
    public static ProviderHolder themePreferences() {
        return (ProviderHolder) app().clockProvider.get();
    }
}
