/*
 * Wires a graph of dependency providers in a single constructor pass. Each provider object carries
 * an index that picks which binding it resolves, and later providers take earlier ones as inputs.
 * The same instances are shared by several factories, among them the context provider, the index-9
 * TripleFactory and the state and dispatcher providers. Because of this, the order of assignments
 * in the constructor matters.
 */
package app.wiring;

import components.CoreComponent;

import factories.TripleFactory;

import app.core.model.KeyboardHost;

import ij.a_2;

import inject.ScopedProvider;

import metrics.DisplayMetricsProvider;

import modules.DataModule;

import app.viewstate.PresenterFactory;

import app.provider.AppComponentProvider;
import app.provider.KeyboardComponentProvider;

import app.mivilor.MiviLorPresenterFactory;

import errors.ServiceFactory;

import app.startup.StartupProvider;

import cache.CacheBinding;

import dates.HumanDateFormatterProvider;

import support.CombinedProvider;

import app.theme2.ThemeServiceFactory;

public final class ComponentGraph {
    public AppComponentProvider contextProvider;
    public CacheBinding storageCache;
    public CacheBinding storageCombined;
    public ProviderFactory ownerProvider;
    public KeyboardComponentProvider stateProvider;
    public AppComponentProvider repositoryProvider;
    public KeyboardComponentProvider dispatcherProvider;
    public a_2 mainRepository;
    public a_2 searchRepository;
    public a_2 eventsRepository;
    public a_2 impressionsRepository;
    public a_2 analyticsRepository;

    /**
     * contextComponent is handed to every ProviderFactory, which casts it to AppComponent, so it
     * has to be one at run time. contentPanelType is used only by the index-0 ModuleProvider,
     * which calls getClass on it, so a null here fails only when that provider's get() runs.
     */
    public ComponentGraph(DataModule contentPanelType, KeyboardHost host, CoreComponent contextComponent) {
        // contextProvider is assigned inside this call, and every later step reads it as ctx, ctx3
        // or ctx4, so this assignment has to come first.
        this.storageCache = CacheBinding.create(
                this.contextProvider = new AppComponentProvider(contextComponent, 25),
                new AppComponentProvider(contextComponent, 27)
        );
        ServiceFactory serviceFactory = ServiceFactory.forProvider(this.contextProvider);
        this.storageCombined = CacheBinding.combine(storageCache, serviceFactory);
        // Index 4 sends ownerProvider's get() to getFeatureFlags, which returns a
        // SchedulerProvider.
        this.ownerProvider = new ProviderFactory(contextComponent, 4);
        this.stateProvider = new KeyboardComponentProvider(host, 19);
        StartupProvider startup29 = StartupProvider.of(this.repositoryProvider = new AppComponentProvider(contextComponent, 29));
        AppComponentProvider repo = this.repositoryProvider;
        AppComponentProvider ctx = contextProvider;
        TripleFactory factory = new TripleFactory(repo, startup29, ctx, 9);
        StartupProvider startup27 = new StartupProvider(ctx, 27);
        StartupProvider startup28 = new StartupProvider(ctx, 28);
        AppComponentProvider provider23 = new AppComponentProvider(contextComponent, 23);
        StartupProvider startup25 = new StartupProvider(factory, 25);
        StartupProvider startup24 = new StartupProvider(startup25, 24);
        // The presenter factory receives factory twice: once directly, and once through startup24,
        // which wraps startup25, which in turn wraps factory.
        PresenterFactory presenter = new PresenterFactory(provider23, factory, ctx, startup24, 5);
        // dispatcherProvider, stateProvider and repositoryProvider are each assigned before the
        // locals that copy them. Moving a read above its assignment would pass a null into the
        // factories.
        KeyboardComponentProvider dispatcher = this.dispatcherProvider = new KeyboardComponentProvider(host, 17);
        KeyboardComponentProvider state = this.stateProvider;
        a_2 themeService = ScopedProvider.of(new ThemeServiceFactory(ctx, state, factory, startup27, startup28, presenter, dispatcher, 2));
        // Index 0 resolves the component's LinkNavigator through getStorage, and index 2 resolves
        // its SyncManager through getSyncManager.
        ProviderFactory providerFactory0 = new ProviderFactory(contextComponent, 0);
        ProviderFactory providerFactory2 = new ProviderFactory(contextComponent, 2);
        AppComponentProvider provider26 = new AppComponentProvider(contextComponent, 26);
        HumanDateFormatterProvider combined9 = new HumanDateFormatterProvider(ctx, provider26);
        KeyboardComponentProvider provider16 = new KeyboardComponentProvider(host, 16);
        KeyboardComponentProvider provider18 = new KeyboardComponentProvider(host, 18);
        AppComponentProvider provider24 = new AppComponentProvider(contextComponent, 24);
        KeyboardComponentProvider provider14 = new KeyboardComponentProvider(host, 14);
        KeyboardComponentProvider provider15 = new KeyboardComponentProvider(host, 15);
        CacheBinding combined = this.storageCombined;
        ProviderFactory owner = this.ownerProvider;
        KeyboardComponentProvider dispatcherCopy = this.dispatcherProvider;
        KeyboardComponentProvider stateCopy = this.stateProvider;
        this.mainRepository = ScopedProvider.of(new MiviLorPresenterFactory(combined, owner, themeService, providerFactory0, providerFactory2, dispatcherCopy, stateCopy, combined9, ctx, provider16, provider18, provider24, provider14, provider15));
        ProviderFactory providerFactory3 = new ProviderFactory(contextComponent, 3);
        AppComponentProvider provider28 = new AppComponentProvider(contextComponent, 28);
        ProviderFactory providerFactory1 = new ProviderFactory(contextComponent, 1);
        // The index 3 binding gives a new NetworkConnectivityInterceptor, and index 1 gives the SDK config.
        this.impressionsRepository = ScopedProvider.of(new TripleFactory(providerFactory3, provider28, providerFactory1, 8));
        AppComponentProvider ctx3 = contextProvider;
        this.eventsRepository = ScopedProvider.of(new StartupProvider(ctx3, 26));
        // ModuleProvider casts the result of ctx4.get() to Context, so the index-25
        // AppComponentProvider has to resolve to a Context.
        AppComponentProvider ctx4 = contextProvider;
        // With index 0, ModuleProvider builds the MiviLorDatabase from the context, and caching
        // means the database is built only once.
        this.searchRepository = ScopedProvider.of(new ModuleProvider(contentPanelType, ctx4, 0));
        a_2 displayMetrics = ScopedProvider.of(DisplayMetricsProvider.INSTANCE);
        // eventsRepository, searchRepository and impressionsRepository are read here and at the
        // last step, so their assignments must stay above these lines.
        a_2 events = this.eventsRepository;
        a_2 search = this.searchRepository;
        a_2 analytics = ScopedProvider.of(new TripleFactory(events, search, displayMetrics, 10));
        a_2 impressions = this.impressionsRepository;
        // analyticsRepository combines the impressions provider with the index-10 TripleFactory
        // over events, search and display metrics, so it depends on every provider built before
        // it.
        this.analyticsRepository = ScopedProvider.of(new CombinedProvider(impressions, analytics, 7));
    }
}
