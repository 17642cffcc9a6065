/*
 * Builds the application-wide dependency graph from a database handle, the app Context and the SDK
 * config, and hands out shared services and freshly built helpers from it. The constructor fills
 * the provider fields in a fixed order, because most providers are built from serviceRegistry and
 * the themes provider also takes the cache, thread pool, log and keyboard providers set before it.
 * Accessors return what the providers give, so getAnalytics, getKeyboardAnalytics and eventSink
 * all read themeProvider, and getStorage and pageOpener both read dateProvider. The create methods
 * instead build a new object on each call around provider-supplied repositories.
 */
package injection;

import abcbar.AbcBarStyles;

import analytics.Analytics;

import android.content.Context;

import app.keyboard.SdkFactory;
import app.startup.StartupProvider;
import app.theme2.ThemeServiceFactory;
import app.themes2.KeyboardThemesRepository;

import audio.AudioLog;

import com.qualeren.sdk.MochaSdkConfig;

import db.ContentPanelType;

import defaults.Defaults;

import dimens.Dimens;

import errors.ErrorReporter;

import ime.MochaIMEHolder;

import keyboard.KeyboardFactory;

import lifecycle.LifecycleHelper;

import app.utils.LinkNavigator;

import network.connectivity.ConnectivityListener;

import overlay.RateLimitOverlayBinding;

import prefs.SettingsFactory;

import services.SearchService;
import services.SuggestionService;
import services.ThemeLookup;

import shared.LocaleDefaults;

public final class AppComponent implements ApplicationComponent {
    public final Context appContext;
    public ij.a_2 cacheProvider;
    public ij.a_2 clockProvider;
    public ij.a_2 dateProvider;
    /**
     * Always this instance; getApplicationComponent likewise returns this.
     */
    public final AppComponent self;
    public final MochaSdkConfig sdkConfig;
    public ii.d_2 serviceRegistry;
    public ij.a_2 settingsProvider;
    public ij.a_2 storageProvider;
    public ij.a_2 syncProvider;
    public ij.a_2 themeProvider;
    public StartupProvider threadPool;
    public ij.a_2 themesProvider;
    public LifecycleHelper lifecycleHelper;
    public ij.a_2 localeProvider;
    public ij.a_2 logProvider;
    public ij.a_2 keyboardProvider;
    /** The one registry of ad-click callbacks that the SDK's adverts and the AdMob view share. */
    public final ij.a_2 adClickedListenerProvider = ii.b_2.b(admob.ListenerRegistry::new);

    public AppComponent(ContentPanelType db, Context context, MochaSdkConfig mochaSdkConfig) {
        this.appContext = context;
        this.sdkConfig = mochaSdkConfig;
        AppComponent appComponent = this;
        this.self = appComponent;
        this.clockProvider = ii.b_2.b(MochaIMEHolder.provider);
        // serviceRegistry must be assigned here, before the providers below that read
        // appComponent.serviceRegistry; moving it later would hand them null.
        this.serviceRegistry = ii.d_2.a(appComponent.appContext);
        this.dateProvider = ii.b_2.b(new StartupProvider(appComponent.serviceRegistry, 29));
        this.storageProvider = ii.b_2.b(new StartupProvider(appComponent.serviceRegistry, 3));
        this.themeProvider = ii.b_2.b(new SdkFactory(appComponent.serviceRegistry, new LifecycleHelper(appComponent.serviceRegistry, ii.d_2.a(appComponent.sdkConfig), 1), new StartupProvider(appComponent.serviceRegistry, 4), com.bumptech.glide.c_2.d, Defaults.appSource, AudioLog.source, 0));
        // cacheProvider, threadPool, logProvider and keyboardProvider are all assigned before
        // themesProvider, which reads each of them; cacheProvider and keyboardProvider also go
        // into the KeyboardFactory built inline.
        this.cacheProvider = ii.b_2.b(new ProviderFactory(db, 0));
        // Unlike its neighbours, threadPool is stored as the bare StartupProvider without the
        // ii.b_2.b wrapping.
        this.threadPool = new StartupProvider(appComponent.serviceRegistry, 9);
        this.logProvider = ii.b_2.b(new StartupProvider(appComponent.serviceRegistry, 8));
        this.keyboardProvider = ii.b_2.b(ErrorReporter.provider);
        this.themesProvider = ii.b_2.b(new ThemeServiceFactory(appComponent.serviceRegistry, appComponent.cacheProvider, appComponent.threadPool, appComponent.logProvider, new KeyboardFactory(appComponent.serviceRegistry, appComponent.cacheProvider, appComponent.keyboardProvider, 2), Dimens.source, appComponent.keyboardProvider, 0));
        this.syncProvider = ii.b_2.b(new LifecycleHelper(appComponent.serviceRegistry, AudioLog.source, 3));
        // Reads themeProvider, so it must stay after that assignment.
        this.lifecycleHelper = new LifecycleHelper(appComponent.themeProvider, appComponent.serviceRegistry, 2);
        this.settingsProvider = ii.b_2.b(SettingsFactory.provider);
        this.localeProvider = ii.b_2.b(LocaleDefaults.provider);
    }

    public final RateLimitOverlayBinding createEditorService() {
        // The themeProvider value is cast to Analytics here and in getKeyboardAnalytics; a
        // provider yielding another type would fail with ClassCastException at the call.
        return new RateLimitOverlayBinding(this.appContext, (Analytics)this.themeProvider.get());
    }

    public final SearchService createSearchService() {
        return new SearchService((KeyboardThemesRepository)this.themesProvider.get(), this.appContext);
    }

    public final Analytics getKeyboardAnalytics() {
        return (Analytics)this.themeProvider.get();
    }

    public final Analytics getAnalytics() {
        return getKeyboardAnalytics();
    }

    /** The analytics that the SDK's ad plug-ins post their events to. */
    public final Analytics eventSink() {
        // Same object as getAnalytics, since both go through getKeyboardAnalytics.
        return getKeyboardAnalytics();
    }

    /** The link navigator that the SDK's ad plug-ins open pages with. */
    public final LinkNavigator pageOpener() {
        return getStorage();
    }

    public final ApplicationComponent getApplicationComponent() {
        return this;
    }

    public final AbcBarStyles getKeyStyles() {
        return new AbcBarStyles((KeyboardThemesRepository)this.themesProvider.get(), this.appContext);
    }

    public final Context getContext() {
        return this.appContext;
    }

    public final KeyboardThemesRepository getSessionManager() {
        return (KeyboardThemesRepository)this.themesProvider.get();
    }

    public final LinkNavigator getStorage() {
        // The dateProvider value is cast to LinkNavigator; pageOpener calls this method, so both
        // hand out the same provider result.
        return (LinkNavigator)this.dateProvider.get();
    }

    public final ConnectivityListener getSyncManager() {
        return (ConnectivityListener)this.syncProvider.get();
    }

    public final app.internal.RateLimitOverlayBinding createThemeService() {
        // themesProvider is read twice, once for the binding and once for the new ThemeLookup;
        // ImeComponent.createKeyboardHandler builds the same binding the same way.
        return new app.internal.RateLimitOverlayBinding(this.appContext, (KeyboardThemesRepository)this.themesProvider.get(), new ThemeLookup((KeyboardThemesRepository)this.themesProvider.get()));
    }

    public final SuggestionService createSuggestionService() {
        return new SuggestionService(this.appContext, (KeyboardThemesRepository)this.themesProvider.get(), new ThemeLookup((KeyboardThemesRepository)this.themesProvider.get()));
    }
}
