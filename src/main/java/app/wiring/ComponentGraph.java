package app.wiring;

import components.CoreComponent;

import factories.TripleFactory;

import app.core.model.KeyboardHost;

import ij.a_2;

import injection.CachedProviders;

import metrics.DisplayMetricsProvider;

import modules.DataModule;

import app.viewstate.PresenterFactory;

import providers.ComponentProvider;
import providers.HostProvider;

import repository.MainRepositoryFactory;

import errors.ServiceFactory;

import app.startup.StartupProvider;

import support.CombinedProvider;

import app.theme2.ThemeServiceFactory;

/**
 * Wires the data-layer providers for one host. The construction order matters because later
 * providers take earlier ones as their inputs.
 */
public final class ComponentGraph {
    public ComponentProvider contextProvider;
    public CombinedProvider storageCache;
    public CombinedProvider storageCombined;
    public ProviderFactory ownerProvider;
    public HostProvider stateProvider;
    public ComponentProvider repositoryProvider;
    public HostProvider dispatcherProvider;
    public a_2 mainRepository;
    public a_2 searchRepository;
    public a_2 eventsRepository;
    public a_2 impressionsRepository;
    public a_2 analyticsRepository;

    public ComponentGraph(DataModule contentPanelType, KeyboardHost host, CoreComponent contextComponent) {
        // The assignment inside the argument must run first, because contextProvider (index 25) is
        // read right after, on the next line and again further down.
        this.storageCache = CombinedProvider.combine(
                this.contextProvider = new ComponentProvider(contextComponent, 25),
                new ComponentProvider(contextComponent, 27)
        );
        ServiceFactory serviceFactory = ServiceFactory.forProvider(this.contextProvider);
        this.storageCombined = CombinedProvider.merge(storageCache, serviceFactory);
        // The index 4 binding of ProviderFactory yields FeatureFlags.
        this.ownerProvider = new ProviderFactory(contextComponent, 4);
        this.stateProvider = new HostProvider(host, 19);
        // repositoryProvider is assigned here so it can be passed to the TripleFactory just below.
        StartupProvider startup29 = StartupProvider.of(this.repositoryProvider = new ComponentProvider(contextComponent, 29));
        ComponentProvider repo = this.repositoryProvider;
        ComponentProvider ctx = contextProvider;
        TripleFactory factory = new TripleFactory(repo, startup29, ctx, 9);
        StartupProvider startup27 = new StartupProvider(ctx, 27);
        StartupProvider startup28 = new StartupProvider(ctx, 28);
        ComponentProvider provider23 = new ComponentProvider(contextComponent, 23);
        StartupProvider startup25 = new StartupProvider(factory, 25);
        StartupProvider startup24 = new StartupProvider(startup25, 24);
        PresenterFactory presenter = new PresenterFactory(provider23, factory, ctx, startup24, 5);
        HostProvider dispatcher = this.dispatcherProvider = new HostProvider(host, 17);
        HostProvider state = this.stateProvider;
        // The theme service is built once and reused, while its uncached inputs may build new
        // objects on every get().
        a_2 themeService = CachedProviders.of(new ThemeServiceFactory(ctx, state, factory, startup27, startup28, presenter, dispatcher, 2));
        ProviderFactory providerFactory0 = new ProviderFactory(contextComponent, 0);
        ProviderFactory providerFactory2 = new ProviderFactory(contextComponent, 2);
        ComponentProvider provider26 = new ComponentProvider(contextComponent, 26);
        CombinedProvider combined9 = new CombinedProvider(ctx, provider26, 9);
        HostProvider provider16 = new HostProvider(host, 16);
        HostProvider provider18 = new HostProvider(host, 18);
        ComponentProvider provider24 = new ComponentProvider(contextComponent, 24);
        HostProvider provider14 = new HostProvider(host, 14);
        HostProvider provider15 = new HostProvider(host, 15);
        CombinedProvider combined = this.storageCombined;
        ProviderFactory owner = this.ownerProvider;
        HostProvider dispatcherCopy = this.dispatcherProvider;
        HostProvider stateCopy = this.stateProvider;
        // Like themeService, mainRepository is built once on first use and shared after that.
        this.mainRepository = CachedProviders.of(new MainRepositoryFactory(combined, owner, themeService, providerFactory0, providerFactory2, dispatcherCopy, stateCopy, combined9, ctx, provider16, provider18, provider24, provider14, provider15));
        ProviderFactory providerFactory3 = new ProviderFactory(contextComponent, 3);
        ComponentProvider provider28 = new ComponentProvider(contextComponent, 28);
        ProviderFactory providerFactory1 = new ProviderFactory(contextComponent, 1);
        // The index 3 binding gives a new LinkResolver, and index 1 gives the SDK config.
        this.impressionsRepository = CachedProviders.of(new TripleFactory(providerFactory3, provider28, providerFactory1, 8));
        ComponentProvider ctx3 = contextProvider;
        // eventsRepository must be set before the analytics factory below reads it.
        this.eventsRepository = CachedProviders.of(new StartupProvider(ctx3, 26));
        ComponentProvider ctx4 = contextProvider;
        // With index 0, ModuleProvider builds the MiviLorDatabase from the context, and caching
        // means the database is built only once.
        this.searchRepository = CachedProviders.of(new ModuleProvider(contentPanelType, ctx4, 0));
        a_2 displayMetrics = CachedProviders.of(DisplayMetricsProvider.INSTANCE);
        a_2 events = this.eventsRepository;
        a_2 search = this.searchRepository;
        a_2 analytics = CachedProviders.of(new TripleFactory(events, search, displayMetrics, 10));
        a_2 impressions = this.impressionsRepository;
        // This value depends on the impressions and analytics providers, so it has to be assigned
        // last.
        this.analyticsRepository = CachedProviders.of(new CombinedProvider(impressions, analytics, 7));
    }
}
